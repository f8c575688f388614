/*
 * Contract with one void method that takes three strings to submit feedback.
 */
package app.api.contract;

public interface FeedbackRepository {
    void submitFeedback(String name, String message, String s);
}
