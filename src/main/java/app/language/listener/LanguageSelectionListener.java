package app.language.listener;

/**
 * Told which row of the language list was tapped.
 */
public interface LanguageSelectionListener {
    void onLanguageSelected(int position);
}
