/*
 * Interface in the remote package that declares no methods.
 */
package app.api.remote;

public interface CoreService {
}
