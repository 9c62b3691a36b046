/*
 * Shows a fixed list of fifteen languages, records which row is picked, and on confirmation
 * applies and saves that language's code before opening the next screen. initializeViews builds
 * the list and hands it, with this activity as listener, to LanguageAdapter. onLanguageSelected
 * stores an index into selectedPosition, and selectLanguage reads the same list by index. The list
 * must exist before selectLanguage runs, and its order fixes what each saved position means.
 */
package com.solrero.alrirel.languageselection

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import locale.LocaleHelper

import base.ActivityHost
import app.binding.AbstractLanguageBinding
import app.language.LanguageAdapter
import app.prefs.AppPreferences
import app.language.listener.LanguageSelectionListener

import com.solrero.alrirel.appintro.AppIntroActivity
import app.language.model.LanguageModel
import com.solrero.alrirel.ui.DashboardActivity
import com.live.mobile.location.tracker.R
import contact.list.ClickDispatcher

class AppLanguagesActivity : ActivityHost<AbstractLanguageBinding>(), LanguageSelectionListener {
    /**
     * Only records the index; nothing is applied or saved until selectLanguage runs.
     */
    override fun onLanguageSelected(position: Int) {
        selectedPosition = position
    }

    /**
     * Null until initializeViews fills it; its order maps positions to codes, so position 2 gives
     * Russian, "ru".
     */
    var languages: ArrayList<LanguageModel>? = null
    /**
     * Falls back to 0, the English entry, when onLanguageSelected never fires.
     */
    @JvmField
    var selectedPosition: Int = DEFAULT_POSITION

    override fun getLayoutId(): Int {
      return R.layout.activity_app_languages
    }

    /**
     * Sets the locale, saves both the code and the index, then replaces this screen; a position
     * outside the list makes get throw.
     */
    fun selectLanguage(position: Int) {
      val language=languages!!.get(position)
      val lang= language.code
      LocaleHelper.setLocale(this@AppLanguagesActivity, lang)
      AppPreferences.prefs.edit().putString("SELECTED_LANGUAGE", lang).apply()
      AppPreferences.prefs.edit().putInt("SELECTED_LANGUAGE_POSITION", position)
          .apply()
      // The first run goes to the intro, and any later run goes straight to the dashboard.
      if (AppPreferences.isFirstRun()) {
        val intent = Intent(db, AppIntroActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)

        // Cleared after the intro starts, so a later choice of language leads to the dashboard.
        AppPreferences.prefs.edit().putBoolean("IS_FIRST_RUN", false).apply()
      } else {
        val intent = Intent(db, DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intent)
      }
      // Closes the language screen so that going back does not return to it.
      finish()

    }

    override fun initializeViews() {
      // Must be set here, because selectLanguage builds its intents with db.
      db = this
      binding.setViewModel(LanguageAdapterCallback())
      binding.doneButton.setOnClickListener(ClickDispatcher(this, 4))
      languages = ArrayList()
      languages!!.add(LanguageModel("English", "English", "en"));
      languages!!.add(
          LanguageModel("portuguese", "português", "pt"));
      languages!!.add(
          LanguageModel("Russian", "Русский", "ru"));
      languages!!.add(
          LanguageModel("Spanish", "espalier", "es"));
      languages!!.add(
          LanguageModel("German", "Deutsch", "de"));
      languages!!.add(
          LanguageModel("French", "Français", "fr"));
      languages!!.add(
          LanguageModel("Urdu", "اردو", "ur"));
      languages!!.add(
          LanguageModel("Arabic", "عربي", "ar"));
      languages!!.add(
          LanguageModel("Hindi", "हिंदी", "hi"));
      languages!!.add(
          LanguageModel("Turkish", "Türkçe", "tr"));
      languages!!.add(
          LanguageModel("Korean", "한국인", "ko"));
      languages!!.add(
          LanguageModel("Bangla", "বাংলা", "bn"));
      languages!!.add(
          LanguageModel("Chinese", "中国人", "zh"));
      languages!!.add(
          LanguageModel("Italian", "Italiano", "it"));
      languages!!.add(
          LanguageModel("Japanese", "日本語", "ja"));
      // The adapter gets this activity as its selection listener.
      val adapter = LanguageAdapter(languages, this)
      binding.languageList.adapter = adapter
      binding.languageList.layoutManager = LinearLayoutManager(this)
    }


    companion object {
        const val DEFAULT_POSITION = 0
        /**
         * Read by the screen's binding; the screen keeps no state under it.
         */
        const val state = 0
    }

    inner class LanguageAdapterCallback {
        /**
         * The screen this callback belongs to, for the binding's toolbar click.
         */
        @JvmField
        val activity: AppLanguagesActivity = this@AppLanguagesActivity
    }
}
