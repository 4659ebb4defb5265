/*
 * Chooses a camera index for the android.hardware.Camera API, returning -1 when the device has no
 * cameras.
 */
package camera.util;

import android.hardware.Camera;
import android.util.Log;

public final class CameraFinder {
    public static int findCameraId(int cameraId) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w("hd.a", "No cameras!");
            return -1;
        }
        boolean explicitRequest = cameraId >= 0;
        if (!explicitRequest) {
            // no camera requested: look for the first back-facing one
            int index = 0;
            while (true) {
                if (index >= numberOfCameras) {
                    cameraId = index;
                    break;
                }
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(index, cameraInfo);
                if (cameraInfo.facing == 0) {
                    cameraId = index;
                    break;
                }
                index++;
            }
        }
        // An out-of-range index gives -1 for an explicit request but 0 after a search: with two
        // front-facing cameras the loop ends at 2, which is not below 2, so index 0 is returned.
        return cameraId < numberOfCameras ? cameraId : explicitRequest ? -1 : 0;
    }
}
