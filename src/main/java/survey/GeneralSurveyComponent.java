/*
 * Injection entry point that GeneralSurveyBaseActivity calls on its generated component during
 * onCreate.
 */
package survey;

public interface GeneralSurveyComponent {
    void injectGeneralSurvey();
}
