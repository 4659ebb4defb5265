/*
 * Routes addSuppressed to Throwable's own method off Android or on API 19+, else to the
 * PlatformSupport fallback.
 */
package exceptions

import platform.PlatformSupport

open class ThrowableSuppressor : PlatformSupport() {
   // An unknown SDK level (not Android) or API 19+ can use Throwable.addSuppressed directly
   final override fun addSuppressed(cause: Throwable, exception: Throwable) {
      if (AndroidVersion.sdkInt == null || AndroidVersion.sdkInt >= 19) {
         cause.addSuppressed(exception)
      } else {
         super.addSuppressed(cause, exception)
      }

   }

   object AndroidVersion {
      /**
       * Read once by reflection on first access; a missing class, failure or non-positive value
       * leaves null.
       */
      val sdkInt = try {
         val cls = Class.forName("android.os.Build\$VERSION")
         cls.getField("SDK_INT").get(null) as? Int
      } catch (e: Throwable) {
         null
      }?.takeIf { it > 0 }
   }
}
