// Stand-in for the CountryPicker library's CountryPicker: a dialog (or a dialog at the bottom of the
// screen) listing the countries of java.util.Locale.getISOCountries() by English name, with an
// optional flag and search field; tapping one hands it to the selection listener.
package com.ehsanmashhadi.library.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ehsanmashhadi.library.model.Country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryPicker {
    public enum Sort { NONE, COUNTRY }

    public enum ViewType { DIALOG, BOTTOMSHEET }

    public interface OnCountrySelectionListener {
        void onCountrySelected(Country country);
    }

    private final Builder builder;

    private CountryPicker(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private final Context context;
        private OnCountrySelectionListener listener;
        private boolean showingFlag;
        private boolean searchEnabled;
        private Sort sort = Sort.NONE;
        private String preSelectedCountry;
        private ViewType viewType = ViewType.DIALOG;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCountrySelectionListener(OnCountrySelectionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder showingFlag(boolean showingFlag) {
            this.showingFlag = showingFlag;
            return this;
        }

        public Builder enablingSearch(boolean searchEnabled) {
            this.searchEnabled = searchEnabled;
            return this;
        }

        public Builder sortBy(Sort sort) {
            this.sort = sort;
            return this;
        }

        /** A country's English name or ISO code to mark as chosen when the list opens. */
        public Builder setPreSelectedCountry(String country) {
            this.preSelectedCountry = country;
            return this;
        }

        public Builder setViewType(ViewType viewType) {
            this.viewType = viewType;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }

    static List<Country> allCountries(Sort sort) {
        List<Country> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            String name = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
            if (name != null && !name.isEmpty() && !name.equals(code)) {
                countries.add(new Country(code, name));
            }
        }
        if (sort == Sort.COUNTRY) {
            Collections.sort(countries, new Comparator<Country>() {
                @Override
                public int compare(Country a, Country b) {
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
        }
        return countries;
    }

    /** The flag emoji of a two-letter code, from Unicode regional indicator letters. */
    static String flag(String code) {
        int first = 0x1F1E6 + (code.charAt(0) - 'A');
        int second = 0x1F1E6 + (code.charAt(1) - 'A');
        return new String(Character.toChars(first)) + new String(Character.toChars(second));
    }

    public void show(Activity activity) {
        final List<Country> countries = allCountries(builder.sort);
        final List<Country> shown = new ArrayList<>(countries);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_single_choice, new ArrayList<String>());
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        final ListView list = new ListView(activity);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(adapter);

        final Runnable refresh = new Runnable() {
            @Override
            public void run() {
                adapter.clear();
                list.clearChoices();
                for (int i = 0; i < shown.size(); i++) {
                    Country c = shown.get(i);
                    adapter.add(builder.showingFlag ? flag(c.getCode()) + "  " + c.getName() : c.getName());
                    String pre = builder.preSelectedCountry;
                    if (pre != null && (pre.equalsIgnoreCase(c.getName()) || pre.equalsIgnoreCase(c.getCode()))) {
                        list.setItemChecked(i, true);
                        list.setSelection(i);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        };

        if (builder.searchEnabled) {
            EditText search = new EditText(activity);
            search.setHint("Search");
            search.setSingleLine(true);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String query = s.toString().trim().toLowerCase(Locale.ROOT);
                    shown.clear();
                    for (Country c : countries) {
                        if (c.getName().toLowerCase(Locale.ROOT).contains(query)
                                || c.getCode().toLowerCase(Locale.ROOT).equals(query)) {
                            shown.add(c);
                        }
                    }
                    refresh.run();
                }
            });
            content.addView(search, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        refresh.run();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Country chosen = shown.get(position);
                dialog.dismiss();
                if (builder.listener != null) builder.listener.onCountrySelected(chosen);
            }
        });

        dialog.setContentView(content);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.6f);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            if (builder.viewType == ViewType.BOTTOMSHEET) window.setGravity(Gravity.BOTTOM);
        }
    }
}
