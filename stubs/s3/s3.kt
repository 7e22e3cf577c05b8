/*
 * Plain stand-in for an outside SDK's session, named by a short generated name, which is not
 * rebuilt here: it keeps the activity result that t hands it and the cancel request that z makes,
 * so a caller can see them.
 */
package s3

import android.app.Activity
import android.content.Intent

class d_2 {
    var resultCode: Int? = null
        private set
    var resultData: Intent? = null
        private set
    var cancelledFrom: Activity? = null
        private set
    var cancelRequestCode: Int? = null
        private set

    fun t(resultCode: Int, data: Intent?) {
        this.resultCode = resultCode
        resultData = data
    }

    fun z(activity: Activity, requestCode: Int) {
        cancelledFrom = activity
        cancelRequestCode = requestCode
    }
}
