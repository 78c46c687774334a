package com.tellenix.ui.adapter;

/**
 * Holds the base of the expandable list adapters (chapter pickers).
 */
public final class SmsPresenter {
    private SmsPresenter() {
    }

    /** Stable ids from the subclass; every child can be picked. */
    public abstract static class BaseExpandableAdapter extends android.widget.BaseExpandableListAdapter {
        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
