/*
 * Dispatches clicks for an InfoListFragment using a fixed id chosen at construction. Id 0
 * dismisses the fragment, ids 1 and 2 open details 1 and 3, and any other id opens details 5.
 */
package app.ui;

public final class ClickActionListener implements android.view.View.OnClickListener {
    public final int clickId;
    public final InfoListFragment owner;

    @Override
    public final void onClick(android.view.View view) {
        switch (clickId) {
            case 0: {
                InfoListFragment fragment = owner;

                int companion = InfoListFragment.defaultValue;

                // Dismissal allows state loss, so it still runs after the host has saved its
                // state.
                fragment.dismissAllowingStateLoss();
                return;
            }

            case 1: {
                InfoListFragment fragment = owner;

                int companion = InfoListFragment.defaultValue;

                fragment.showDetails(1);
                return;
            }

            case 2: {
                InfoListFragment fragment = owner;

                int companion = InfoListFragment.defaultValue;

                fragment.showDetails(3);
                return;
            }

            // Any id other than 0, 1 or 2, including negative ids, lands here and opens details 5.
            default: {
                InfoListFragment fragment = owner;

                int companion = InfoListFragment.defaultValue;

                fragment.showDetails(5);
                return;
            }
        }
    }

    public ClickActionListener(InfoListFragment owner, int clickId) {
        this.clickId = clickId;
        this.owner = owner;
    }
}
