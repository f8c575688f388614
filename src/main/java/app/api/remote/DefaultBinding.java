package app.api.remote;

import com.melvitix.tools.base.BindingModel;

/**
 * The repository of the member-coins and VIP-exchange view models; the tree makes no request
 * through it.
 */
public final class DefaultBinding extends BindingModel {
}
