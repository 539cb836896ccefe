/*
 * Shows a column of letters beside a RecyclerView and keeps the two in step. Touches over the
 * column go through onInterceptTouchEvent and onTouchEvent to scrollToLetter, which scrolls the
 * list to that letter's section, shows the bubble and marks the letter. In the other direction,
 * the scroll listener from setRecyclerView maps the top visible row to a letter through setActive
 * and slides the handle with moveHandle. The inner adapter reads the same alphabetItems list whose
 * isActive flags both paths rewrite, so items are expected in ascending position order.
 */
package com.example.iclock.view.scroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.databinding.FastScrollerBinding;
import com.apps.clock.theclock.databinding.ItemAlphabetLayoutBinding;
import com.example.iclock.ShareUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Letter index beside a list: touching or dragging over a letter jumps the list to its first row
 * and shows the letter in a bubble; scrolling the list marks the letter at its top and moves the
 * handle.
 */
public class RecyclerViewFastScroller extends LinearLayout {
    /**
     * Colour of the marked letter; the other letters take ShareUtils' text colour.
     */
    private static final int ACTIVE_COLOR = Color.parseColor("#FF9500");

    /**
     * Implemented by the list's adapter to name the bubble text of a row.
     */
    public interface BubbleTextGetter {
        String getTextToShowInBubble(int pos);
    }

    private final FastScrollerBinding binding;
    private RecyclerView recyclerView;
    /**
     * Replaced, not copied, by setUpAlphabet, so the isActive writes below change the caller's
     * AlphabetItem objects too.
     */
    private List<AlphabetItem> alphabetItems = new ArrayList<>();
    private final AlphabetAdapter alphabetAdapter = new AlphabetAdapter();
    /**
     * Posted 500 ms after the finger lifts; each new down or move removes it, so the bubble stays
     * up while touching continues.
     */
    private final Runnable hideBubble = new Runnable() {
        @Override
        public void run() {
            binding.fastscrollerBubble.setVisibility(INVISIBLE);
        }
    };

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Passing this as the parent attaches the inflated views to this layout.
        binding = FastScrollerBinding.inflate(LayoutInflater.from(context), this);
        binding.alphabet.setLayoutManager(new LinearLayoutManager(context));
        binding.alphabet.setAdapter(alphabetAdapter);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // With no child on screen there is no top row to map to a letter.
                if (rv.getChildCount() > 0) {
                    setActive(rv.getChildAdapterPosition(rv.getChildAt(0)));
                }
                moveHandle();
            }
        });
    }

    public void setUpAlphabet(List<AlphabetItem> items) {
        alphabetItems = items;
        // Marks the last letter whose position is at most 0, or the first letter when none is.
        setActive(0);
    }

    /**
     * Touches on the letter column are handled here rather than by the letter list; elsewhere
     * they pass on to the views beneath.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true over the letters takes the gesture from the letter list itself, so its
        // moves arrive in onTouchEvent.
        return onLetters(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a down outside the letters means the rest of that gesture is
                // not sent here.
                if (!onLetters(event)) {
                    return false;
                }
                // falls through: a touch on a letter jumps at once
            case MotionEvent.ACTION_MOVE:
                removeCallbacks(hideBubble);
                scrollToLetter(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                postDelayed(hideBubble, 500);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean onLetters(MotionEvent event) {
        // Only x is tested, against the letter list's left and right edges; an empty alphabet
        // never matches, which keeps size() - 1 below from being -1.
        return !alphabetItems.isEmpty() && event.getX() >= binding.alphabet.getLeft()
                && event.getX() <= binding.alphabet.getRight();
    }

    private void scrollToLetter(float y) {
        // Moves y into the letter list's coordinates and probes at its horizontal middle; with the
        // list's top at 20, y = 120 probes 100.
        float inList = y - binding.alphabet.getTop();
        View child = binding.alphabet.findChildViewUnder(binding.alphabet.getWidth() / 2f, inList);
        int index;
        if (child != null) {
            index = binding.alphabet.getChildAdapterPosition(child);
        } else {
            // Above the first letter or below the last one.
            index = inList < 0 ? 0 : alphabetItems.size() - 1;
        }
        // getChildAdapterPosition can return -1 for a child without an adapter position.
        if (index < 0 || index >= alphabetItems.size()) {
            return;
        }
        AlphabetItem item = alphabetItems.get(index);
        if (recyclerView != null) {
            // Offset 0 puts the section's first row at the very top rather than merely on screen.
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(item.position, 0);
            } else {
                recyclerView.scrollToPosition(item.position);
            }
        }
        String text = item.word;
        // A non-null text from the adapter replaces the letter.
        if (recyclerView != null && recyclerView.getAdapter() instanceof BubbleTextGetter) {
            String fromAdapter = ((BubbleTextGetter) recyclerView.getAdapter()).getTextToShowInBubble(item.position);
            if (fromAdapter != null) {
                text = fromAdapter;
            }
        }
        binding.fastscrollerBubble.setText(text);
        binding.fastscrollerBubble.setVisibility(VISIBLE);
        // Centres the bubble on the finger, kept inside this view: with height 1000 and bubble
        // 100, y = 980 gives 900 and y = 20 gives 0.
        float top = Math.max(0, Math.min(y - binding.fastscrollerBubble.getHeight() / 2f,
                getHeight() - binding.fastscrollerBubble.getHeight()));
        // Translation is relative to the bubble's laid-out top, so subtracting it places the
        // bubble's top at the computed value.
        binding.fastscrollerBubble.setTranslationY(top - binding.fastscrollerBubble.getTop());
        setActiveIndex(index);
    }

    /**
     * Marks the letter whose section holds the given list position.
     */
    private void setActive(int listPosition) {
        int index = -1;
        for (int i = 0; i < alphabetItems.size(); i++) {
            // No break, so the last match wins: positions 0, 5, 12 and list position 7 give index
            // 1; a list position of -1 matches nothing and falls back to 0.
            if (alphabetItems.get(i).position <= listPosition) {
                index = i;
            }
        }
        setActiveIndex(Math.max(index, 0));
    }

    private void setActiveIndex(int index) {
        for (int i = 0; i < alphabetItems.size(); i++) {
            // At most one letter stays active; an index out of range clears all of them.
            alphabetItems.get(i).isActive = i == index;
        }
        alphabetAdapter.notifyDataSetChanged();
    }

    private void moveHandle() {
        // Scrollable distance; 0 when the content fits, which pins the handle at the top.
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        View handle = binding.fastscrollerHandle;
        float fraction = range > 0 ? recyclerView.computeVerticalScrollOffset() / (float) range : 0;
        // With range 2000 and offset 500 the fraction is 0.25; with this view at 1000 and the
        // handle at 100 the handle goes 225 down this view.
        handle.setTranslationY(fraction * (getHeight() - handle.getHeight()) - handle.getTop());
    }

    private class AlphabetAdapter extends RecyclerView.Adapter<AlphabetAdapter.LetterHolder> {

        @NonNull
        @Override
        public LetterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LetterHolder(ItemAlphabetLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LetterHolder holder, int position) {
            // Reads the outer alphabetItems, so setUpAlphabet's new list shows once the adapter is
            // notified.
            AlphabetItem item = alphabetItems.get(position);
            holder.binding.tvWord.setText(item.word);
            holder.binding.tvWord.setTypeface(null, item.isActive ? Typeface.BOLD : Typeface.NORMAL);
            holder.binding.tvWord.setTextColor(item.isActive ? ACTIVE_COLOR : ShareUtils.get().getColorText());
        }

        @Override
        public int getItemCount() {
            return alphabetItems.size();
        }

        class LetterHolder extends RecyclerView.ViewHolder {
            ItemAlphabetLayoutBinding binding;

            LetterHolder(ItemAlphabetLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
