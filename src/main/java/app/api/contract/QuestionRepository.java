/*
 * Contract with void methods for loading question types and for updating a switch with boxed
 * Integer arguments.
 */
package app.api.contract;

public interface QuestionRepository {
    void loadQuestionTypes();
    void updateSwitch(Integer switchType, Integer index);
}
