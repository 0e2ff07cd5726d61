package adapters;

// The single-choice list adapter under this name; all of it is in app.adapters.ChoiceAdapter.
public final class ChoiceAdapter extends app.adapters.ChoiceAdapter {
}
