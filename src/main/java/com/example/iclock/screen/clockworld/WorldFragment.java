/*
 * Shows the world-clock list of cities whose check flag is true, read from the app database's city
 * DAO, and lets the user reorder, swipe away or edit them. onCreateView builds the list with a
 * drag helper and a swipe-to-delete helper. onResume and update() rebuild the adapter from the
 * database each time and drop out of edit mode. onViewCreated sets the navigation controller that
 * the add button uses. A swipe clears a city's check flag in the database rather than deleting its
 * row.
 */
package com.example.iclock.screen.clockworld;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;
import com.example.iclock.ShareUtils;
import com.example.iclock.adapter.WorldClockAdapter;
import com.example.iclock.database.AppDatabase;
import com.example.iclock.model.MyTimeZone;
import com.example.iclock.screen.config.NaviCofig;
import com.example.iclock.utils.IUpdate;
import com.example.iclock.utils.ItemMoveCallback;
import com.example.iclock.view.SwipeToDeleteCallback;

import java.util.List;

import vn.talvelor.base.BaseApplication;

public class WorldFragment extends Fragment implements IUpdate {
    RelativeLayout add_world;
    RecyclerView rv_world;
    WorldClockAdapter worldClockAdapter;
    ItemTouchHelper touchHelper;
    TextView edit_world;
    /**
     * True while edit mode is on; checkEdit flips it, and onResume and update() reset it to false.
     */
    boolean checkDelete;
    NavController navController;
    /**
     * Set in onCreateView and reloaded on every swipe; onResume and update() load their own local
     * lists instead.
     */
    List<MyTimeZone> myTimeZones;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_world, container, false);
        // Constructed ahead of the ShareUtils.get() call below, which reads the stored text color.
        new ShareUtils(getContext());
        TextView textView = view.findViewById(R.id.text);
        textView.setTextColor(ShareUtils.get().getColorText());
        add_world = view.findViewById(R.id.add_world);
        rv_world = view.findViewById(R.id.rv_world);
        edit_world = view.findViewById(R.id.edit_world);
        // navController is read only when the click happens, by which time onViewCreated has set
        // it.
        add_world.setOnClickListener(v -> {
            navController.navigate(R.id.action_city_Fragment);
        });
        edit_world.setOnClickListener(v -> {
            checkEdit();
        });
        myTimeZones = AppDatabase.getInstance(BaseApplication.getInstance()).getCityDao().getAllCityCheck(true);
        worldClockAdapter = new WorldClockAdapter(getContext(), myTimeZones,this);
        rv_world.setLayoutManager(new LinearLayoutManager(getContext()));
        ItemMoveCallback callback = new ItemMoveCallback(worldClockAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(rv_world);
        rv_world.setAdapter(worldClockAdapter);

        // This helper is attached once, but onSwiped reads the worldClockAdapter field when it
        // runs, so it acts on whichever adapter onResume or update() installed last.
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(getContext()) {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The list is reread so that position indexes the same checked-city order the
                // adapter was built from; e.g. swiping row 2 clears the check flag of the third
                // checked city and removes that row.
                myTimeZones = AppDatabase.getInstance(BaseApplication.getInstance()).getCityDao().getAllCityCheck(true);
                int position = viewHolder.getAdapterPosition();
                AppDatabase.getInstance(BaseApplication.getInstance()).getCityDao().updateCityCheck(false, myTimeZones.get(position).getId());
                worldClockAdapter.notifyItemChanged(position);
                edit_world.setText(getString(R.string.edit));
                worldClockAdapter.removeItem(position);
            }
        };
        ItemTouchHelper swipeToDeleteTouchHelper = new ItemTouchHelper(swipeToDeleteCallback);
        swipeToDeleteTouchHelper.attachToRecyclerView(rv_world);


        return view;

    }

    /**
     * The first press puts the adapter into edit mode and labels the button done; the next press
     * switches back and restores the edit label.
     */
    private void checkEdit() {
        if (checkDelete) {
            checkDelete = false;
            edit_world.setText(getString(R.string.edit));
            worldClockAdapter.setCheckEdit(false);
        } else {
            checkDelete = true;
            edit_world.setText(getString(R.string.done));
            worldClockAdapter.setCheckEdit(true);

        }
    }



    /**
     * Reloads the checked cities so that changes made on the city screen show on return, and
     * starts again outside edit mode.
     */
    @Override
    public void onResume() {
        edit_world.setText(getString(R.string.edit));
        List<MyTimeZone> myTimeZones =
                AppDatabase.getInstance
                                (BaseApplication.getInstance()).
                        getCityDao().
                        getAllCityCheck(true);
        worldClockAdapter = new WorldClockAdapter(getContext(), myTimeZones,this);
        rv_world.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_world.setAdapter(worldClockAdapter);
        checkDelete = false;
        // Drags must reach the adapter now shown, so the drag helper is built for it anew.
        touchHelper.attachToRecyclerView(null);
        touchHelper = new ItemTouchHelper(new ItemMoveCallback(worldClockAdapter));
        touchHelper.attachToRecyclerView(rv_world);
        super.onResume();
    }

    /**
     * Called back by the adapter, which receives this fragment as its IUpdate; it does the same
     * rebuild as onResume without the lifecycle call.
     */
    @Override
    public void update() {
        edit_world.setText(getString(R.string.edit));
        List<MyTimeZone> myTimeZones =
                AppDatabase.getInstance
                                (BaseApplication.getInstance()).
                        getCityDao().
                        getAllCityCheck(true);
        worldClockAdapter = new WorldClockAdapter(getContext(), myTimeZones,this);
        rv_world.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_world.setAdapter(worldClockAdapter);
        checkDelete = false;
        // As in onResume, the old drag helper is detached so that only the new one, bound to the
        // new adapter, handles drags.
        touchHelper.attachToRecyclerView(null);
        touchHelper = new ItemTouchHelper(new ItemMoveCallback(worldClockAdapter));
        touchHelper.attachToRecyclerView(rv_world);
    }
}
