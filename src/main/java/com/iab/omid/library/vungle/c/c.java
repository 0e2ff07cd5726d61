/*
 * Collects the distinct root views behind the registry's ad sessions and sorts them by a float key
 * from f.a. The listener method passes each root to the listener together with the provider given
 * to the constructor, using a list that a() rebuilds on every call. The single-view method returns
 * a zero rect for any view.
 */
package com.iab.omid.library.vungle.c;

import android.view.View;

import androidx.annotation.NonNull;

import com.iab.omid.library.vungle.d.f;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public class c implements a {
    private final a a_10;

    public c(a provider) {
        a_10 = provider;
    }

    @Override
    public void a(View childOfParent, JSONObject targetObject, a.a_2 listener, boolean isParentSiblings) {
        for (View rootView : a()) {
            listener.a(rootView, a_10, targetObject);
        }
    }

    @NonNull
    public ArrayList<View> a() {
        ArrayList<View> rootViews = new ArrayList<>();
        com.iab.omid.library.vungle.b.a registry = com.iab.omid.library.vungle.b.a.a();
        // Without a registry the list stays empty, so the listener is never called.
        if (registry != null) {
            Collection<com.iab.omid.library.vungle.adsession.a> adSessions = registry.c();
            // Map capacity grows with the session count: 4 sessions give 3 + 8 = 11.
            int capacity = 3 + (adSessions.size() * 2);
            // Identity map so that each root view is added only once
            IdentityHashMap<View, View> identity = new IdentityHashMap<>(capacity);
            for (com.iab.omid.library.vungle.adsession.a inspectSession : adSessions) {
                View inspectedView = inspectSession.d();
                // A session with no view, or whose view fails f.c, adds nothing.
                if (inspectedView != null && f.c(inspectedView)) {
                    View rootView = inspectedView.getRootView();
                    if (rootView != null && !identity.containsKey(rootView)) {
                        identity.put(rootView, rootView);
                        float rootViewZIndex = f.a(rootView);
                        // Keep list sorted by ascending z index
                        int index = 0;
                        for (; index < rootViews.size(); index++) {
                            float rvi = f.a(rootViews.get(index));
                            // Breaking only at the first strictly greater key puts ties after
                            // existing entries. For example, keys [1, 2, 2, 5] and a new key of 2
                            // give insertion index 3.
                            if (rvi > rootViewZIndex) {
                                break;
                            }
                        }
                        rootViews.add(index, rootView);
                    }
                }
            }
        }
        return rootViews;
    }

    @Override
    public JSONObject a(View view) {
        // The view is ignored: four zeros, each divided by the density in d.b, give the same rect
        // every time.
        return com.iab.omid.library.vungle.d.b.a(0, 0, 0, 0);
    }
}
