package adapters;

/** ChartFragment2's grid under the pie: the pie's legend rows, as EmptyStateAdapter lists them. */
public final class GridItemAdapter extends app.adapters.EmptyStateAdapter {
}
