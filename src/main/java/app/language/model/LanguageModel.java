package app.language.model;

/**
 * One entry of the language list: its English name, its own name and its locale code.
 */
public final class LanguageModel {
    public final String languageName;
    public final String translation;
    public final String code;

    public LanguageModel(String languageName, String translation, String code) {
        this.languageName = languageName;
        this.translation = translation;
        this.code = code;
    }
}
