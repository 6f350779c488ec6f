/*
 * Callback interface whose single method receives a RequestError describing a failure.
 */
package ads.config;

import errors.RequestError;

public interface FailureCallback {
    void onFailure(RequestError error);
}
