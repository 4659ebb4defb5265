/*
 * Injection entry point that SurveyQuestionBaseActivity calls on its generated component during
 * onCreate.
 */
package survey;

public interface SurveyQuestionComponent {
    void inject();
}
