// Stand-in for com.google.firebase.dynamiclinks.DynamicLink (firebase-dynamic-links 18.0.0, see FirebaseDynamicLinks):
// the long link is built locally from what the app sets, in the library's form; with no link service to
// shorten it, the "short" link is the long link itself.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public final class DynamicLink {
    private final Uri uri;

    private DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;
        private Uri longLink;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        public Builder setIosParameters(IosParameters iosParameters) {
            this.iosParameters = iosParameters;
            return this;
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        /** prefix?apn=…&ibi=…&isi=…&link=…, as the library builds it. */
        public DynamicLink buildDynamicLink() {
            Uri.Builder uri = Uri.parse(domainUriPrefix).buildUpon();
            if (androidParameters != null) {
                uri.appendQueryParameter("apn", androidParameters.packageName);
            }
            if (iosParameters != null) {
                uri.appendQueryParameter("ibi", iosParameters.bundleId).appendQueryParameter("isi", iosParameters.appStoreId);
            }
            // Only the apn, ibi, isi and link parameters are written; the library's other link
            // options have no setter in this stub.
            return new DynamicLink(uri.appendQueryParameter("link", link.toString()).build());
        }

        /** Succeeds at once with the long link as the short link; the preview link adds d=1, as the service's does. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            // Only setLongLink feeds the short link here; the library can also shorten the link
            // built from setLink and the parameters.
            Uri shortLink = longLink;
            Uri previewLink = longLink.buildUpon().appendQueryParameter("d", "1").build();
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return shortLink;
                }

                @Override
                public Uri getPreviewLink() {
                    return previewLink;
                }
            });
        }
    }

    public static final class AndroidParameters {
        private final String packageName;

        private AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        /** Opens the link in this app, as the library's no-argument Builder does. */
        public static final class Builder {
            public AndroidParameters build() {
                return new AndroidParameters(FirebaseApp.getInstance().getApplicationContext().getPackageName());
            }
        }
    }

    public static final class IosParameters {
        private final String bundleId;
        private String appStoreId;

        private IosParameters(String bundleId) {
            this.bundleId = bundleId;
        }

        public static final class Builder {
            private final IosParameters parameters;

            public Builder(String bundleId) {
                parameters = new IosParameters(bundleId);
            }

            public Builder setAppStoreId(String appStoreId) {
                parameters.appStoreId = appStoreId;
                return this;
            }

            public IosParameters build() {
                return parameters;
            }
        }
    }
}
