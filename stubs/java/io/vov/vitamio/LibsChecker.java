// Stand-in for Vitamio's LibsChecker (io.vov.vitamio). Playback is handed to the platform's own
// decoders, which need no extra native libraries, so the check always passes.
package io.vov.vitamio;

import android.app.Activity;

public final class LibsChecker {

    private LibsChecker() {
    }

    public static boolean checkVitamioLibs(Activity activity) {
        return true;
    }
}
