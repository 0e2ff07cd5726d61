/*
 * Forwards a click to the owning InfoListFragment and asks it to show details for a position
 * chosen by this listener's index: index 0 shows 0, index 1 shows 2, and any other index shows 4.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final InfoListFragment owner;

    public ButtonClickListener(InfoListFragment owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        InfoListFragment owner = this.owner;
        // The mapping doubles the index but caps it at 4, so for example index 7 still shows
        // position 4.
        switch (this.index) {
            case 0:
                int i0 = InfoListFragment.defaultValue;
                owner.showDetails(0);
                break;
            case 1:
                int i1 = InfoListFragment.defaultValue;
                owner.showDetails(2);
                break;
            default:
                int i2 = InfoListFragment.defaultValue;
                owner.showDetails(4);
                break;
        }
    }
}
