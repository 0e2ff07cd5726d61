/*
 * Hands the view model to ViewModelKt.getViewModelScope and returns that scope as is, so callers
 * get the same lifecycle-bound scope.
 */
package scopes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

// Name of the decompiled code for androidx.lifecycle.ViewModelKt.getViewModelScope.
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope of(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
