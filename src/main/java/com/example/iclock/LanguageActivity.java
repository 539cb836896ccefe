/*
 * Lets the user pick the app language from a spinner of seven fixed entries, each with a flag
 * drawable, a display name and a language code. onCreate fills the spinner and preselects the
 * entry that matches the saved language. Selections are acted on only after onTouch has recorded a
 * user touch. A chosen entry is applied through MainActivity.setLocale and saved with
 * SharedPreferencesGlobalUtil, then MainActivity is started again and this screen closes. The
 * background and the label take their colors from ShareUtils.
 */
package com.example.iclock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import app.ads.BaseAdsPopupActivity;
import app.ads.PopupSaleProBottom;

import com.apps.clock.theclock.R;
import com.example.iclock.model.Language;
import com.example.iclock.view.CustomSpiner;

import java.util.ArrayList;

public class LanguageActivity extends BaseAdsPopupActivity implements View.OnTouchListener {
    /**
     * Stays false until the spinner is first touched, and onItemSelected reads it.
     */
    private boolean isTouch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSetShowPopupAds(true);
        setFullScreen();
        setContentView(R.layout.activity_language);
        Spinner sprLanguage = findViewById(R.id.spinner1);
        findViewById(R.id.screen_root).setBackgroundColor(ShareUtils.get().getColorBackground());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView languageTextView = findViewById(R.id.languageTextView);
        languageTextView.setTextColor(ShareUtils.get().getColorText());
        // The field list and the adapter's list come from separate loadLanguage calls. Positions
        // still agree because both lists are built in the same order, so the listener's position
        // indexes the field list correctly.
        languages = loadLanguage();
        CustomSpiner languageAdapter = new CustomSpiner(getApplicationContext(),
                R.layout.item_spinner, loadLanguage());
        languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sprLanguage.setAdapter(languageAdapter);
        sprLanguage.setOnTouchListener(this);

        // Every entry whose code contains the saved code selects its row, so the last match wins.
        // With a saved code of "pt", row 2 is selected. When nothing matches, the spinner keeps
        // its first row, English.
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).getCode().contains(SharedPreferencesGlobalUtil.getLanguage(getApplicationContext()))) {
                sprLanguage.setSelection(i);
            }
        }

        sprLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ignore the initial selection made before the user touched the spinner
                if (!isTouch) return;
                setLocale(LanguageActivity.this, languages.get(position).getCode());
                com.example.iclock.utils.SharedPreferencesGlobalUtil.setLanguage(getApplicationContext(), languages.get(position).getCode());
                Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                // MainActivity is started afresh only after the locale has been applied and
                // stored, and finish removes this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        PopupSaleProBottom.init(this, findViewById(R.id.screen_root));
    }

    @Override
    public void onPause() {
        super.onPause();
        PopupSaleProBottom.stopRunAnimSale();
    }

    ArrayList<Language> languages = new ArrayList<>();

    /**
     * Builds a new list on each call, and the order of the entries sets their spinner positions.
     */
    public static final ArrayList<Language> loadLanguage() {
        ArrayList<Language> languages = new ArrayList<>();
        languages.add(new Language(R.drawable.anh, "English", "en"));
        languages.add(new Language(R.drawable.es, "Spanish", "es"));
        languages.add(new Language(R.drawable.pt, "Portuguese", "pt"));
        languages.add(new Language(R.drawable.vi, "Vietnamese", "vi"));
        languages.add(new Language(R.drawable.in, "Indonesian", "in"));
        languages.add(new Language(R.drawable.ms, "Malaysian", "ms"));
        languages.add(new Language(R.drawable.de, "German", "de"));
        return languages;
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The home action closes the screen without changing the language.
            case android.R.id.home:

                finish();

                return true;

            default:

                break;

        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Only asks the window to draw the system bar backgrounds, and returns early when there is no
     * window.
     */
    public void setFullScreen() {

        Window window = getWindow();

        if (null == window) {

            return;

        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

    }

    /**
     * Delegates to MainActivity.setLocale, so both screens apply a locale the same way.
     */
    private static void setLocale(Activity activity, String languageCode) {
        MainActivity.setLocale(activity, languageCode);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the spinner still opens its dropdown.
        isTouch = true;
        return false;
    }
}
