/*
 * A searchable city list that loads its rows once, in onCreateView, into timeZones. That full list
 * is the source for both the letter index and every search. Each change to the search box replaces
 * the adapter's rows with a case-insensitive title match, and the close button resets the filter
 * to the full list. The adapter gets this fragment as its IUpdate; when update() is called, the
 * fragment navigates back. navController is assigned in onViewCreated, which runs after
 * onCreateView, so the cancel listener can use it by the time the user taps it.
 */
package com.example.iclock.screen.alarm;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;
import com.example.iclock.ShareUtils;
import com.example.iclock.adapter.CityAdapter;
import com.example.iclock.database.AppDatabase;
import com.example.iclock.model.MyTimeZone;
import com.example.iclock.screen.config.NaviCofig;
import com.example.iclock.utils.IUpdate;
import com.example.iclock.view.scroll.AlphabetItem;
import com.example.iclock.view.scroll.RecyclerViewFastScroller;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

import vn.talvelor.base.BaseApplication;

/**
 * Lists MyTimeZone rows from getAllCityCheck(false) with sticky headers, a first-letter fast
 * scroller and a title search.
 */
public class CityFragment extends Fragment implements IUpdate, RecyclerViewFastScroller.BubbleTextGetter {

    RecyclerView recyclerView;
    TextView cancelfragment;
    RecyclerViewFastScroller recyclerViewFastScroller;
    RelativeLayout layout_search;
    EditText et_city_search;
    NavController navController;
    ImageView close_search;
    CityAdapter cityAdapter;
    /**
     * Unfiltered rows from the database; filter always reads from this list, so clearing the query
     * brings every row back.
     */
    ArrayList<MyTimeZone> timeZones;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = NaviCofig.setUpNavController(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_city, container, false);

        recyclerView = v.findViewById(R.id.list);
        cancelfragment = v.findViewById(R.id.cancelfragment);
        recyclerViewFastScroller = v.findViewById(R.id.fast_scroller);
        layout_search = v.findViewById(R.id.layout_search);
        et_city_search = v.findViewById(R.id.et_city_search);
        close_search = v.findViewById(R.id.close_search);
        et_city_search.setTextColor(ShareUtils.get().getColorText());
        close_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_city_search.clearFocus();
                et_city_search.setText("");
                final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                close_search.setVisibility(View.GONE);
                // An empty query matches every title, because contains("") is always true, so this
                // restores the full list.
                cityAdapter.setFilter(filter("", timeZones), "");
            }
        });
        cancelfragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.popBackStack();
            }
        });




        // Loaded synchronously, once for each view creation, with false passed to getAllCityCheck;
        // searches below never query again.
        timeZones = (ArrayList<MyTimeZone>) AppDatabase.getInstance(BaseApplication.getInstance()).getCityDao().getAllCityCheck(false);
        ArrayList<AlphabetItem> alphabetItems = new ArrayList<>();
        List<String> strAlphabets = new ArrayList<>();
        // Adds one letter entry at the index of the first row whose title starts with a new
        // character. For example, "Accra", "Addis Ababa", "Berlin" give A at 0 and B at 2. The
        // match is case-sensitive, and rows with blank titles are skipped.
        for (int i = 0; i < timeZones.size(); i++) {
            String name = timeZones.get(i).getTitle();
            if (name == null || name.trim().isEmpty())
                continue;

            // The character is taken from the untrimmed title, so a leading space would form its
            // own entry.
            String word = name.substring(0, 1);
            if (!strAlphabets.contains(word)) {
                strAlphabets.add(word);
                alphabetItems.add(new AlphabetItem(i, word, false));
            }
        }

        cityAdapter = new CityAdapter(timeZones, getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The decoration draws sticky headers from the same adapter that holds the rows.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(cityAdapter);
        recyclerView.addItemDecoration(headersDecor);
        recyclerView.setAdapter(cityAdapter);
        recyclerViewFastScroller.setRecyclerView(recyclerView);
        recyclerViewFastScroller.setUpAlphabet(alphabetItems);


        //        ===== Edit text search listener====
        et_city_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The close button is shown on any text change, including one that empties the
                // box.
                close_search.setVisibility(View.VISIBLE);
                // The query is passed along with the filtered rows, which lets the adapter know
                // the current search text.
                cityAdapter.setFilter(filter(s.toString(), timeZones), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });




        return v;
    }

    /**
     * Lowercases both the query and each title and keeps the rows whose title contains the query.
     * A null title counts as empty, so it matches only an empty query. A new list is returned and
     * listKey is not changed.
     */
    private ArrayList<MyTimeZone> filter(String s, List<MyTimeZone> listKey) {
        s = s.toLowerCase();
        ArrayList<MyTimeZone> filteredList = new ArrayList<>();
        for (MyTimeZone model : listKey) {
            String title = model.getTitle() == null ? "" : model.getTitle().toLowerCase();
            if (title.contains(s)) {
                filteredList.add(model);
            }
        }
        return filteredList;
    }

    @Override
    public void update() {
        requireActivity().onBackPressed();
    }

    @Override
    public String getTextToShowInBubble(int pos) {
        // Positions index the full timeZones list. Null is returned for out-of-range positions and
        // for empty or null titles; otherwise the bubble shows the first character.
        if(pos >= 0 && pos < timeZones.size()){
            String value = timeZones.get(pos).getTitle();
            if(value != null && value.length() >= 1){
                return timeZones.get(pos).getTitle().substring(0, 1);
            }
            return null;
        }else return null;
    }
}
