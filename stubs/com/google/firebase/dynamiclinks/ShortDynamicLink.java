// Stand-in for com.google.firebase.dynamiclinks.ShortDynamicLink (firebase-dynamic-links 18.0.0, see FirebaseDynamicLinks):
// the result of DynamicLink.Builder.buildShortDynamicLink.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();
}
