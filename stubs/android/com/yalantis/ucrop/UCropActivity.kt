// Stand-in for yalantis' uCrop crop screen, which no registry here serves. It reads the same extras
// (InputUri, OutputUri, AspectRatioX/Y, MaxSizeX/Y, CompressionQuality), crops the picture's centre to
// the asked aspect ratio, scales it down to the largest size asked and writes a JPEG to OutputUri.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val input = intent.getParcelableExtra<Uri>("$PREFIX.InputUri")
        @Suppress("DEPRECATION")
        val output = intent.getParcelableExtra<Uri>("$PREFIX.OutputUri")
        val picture = input?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        if (picture == null || output == null) {
            // An unreadable picture or a missing output finishes as cancelled in this stub,
            // whereas uCrop reports UCrop.RESULT_ERROR with the error attached.
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val ratioX = intent.getFloatExtra("$PREFIX.AspectRatioX", 0f)
        val ratioY = intent.getFloatExtra("$PREFIX.AspectRatioY", 0f)
        var width = picture.width
        var height = picture.height
        if (ratioX > 0f && ratioY > 0f) {
            if (width * ratioY > height * ratioX) width = (height * ratioX / ratioY).toInt() else height = (width * ratioY / ratioX).toInt()
        }
        var cropped = Bitmap.createBitmap(picture, (picture.width - width) / 2, (picture.height - height) / 2, width.coerceAtLeast(1), height.coerceAtLeast(1))
        val maxX = intent.getIntExtra("$PREFIX.MaxSizeX", 0)
        val maxY = intent.getIntExtra("$PREFIX.MaxSizeY", 0)
        if (maxX > 0 && maxY > 0 && (cropped.width > maxX || cropped.height > maxY)) {
            val scale = minOf(maxX.toFloat() / cropped.width, maxY.toFloat() / cropped.height)
            cropped = Bitmap.createScaledBitmap(cropped, (cropped.width * scale).toInt().coerceAtLeast(1), (cropped.height * scale).toInt().coerceAtLeast(1), true)
        }
        contentResolver.openOutputStream(output)?.use {
            cropped.compress(Bitmap.CompressFormat.JPEG, intent.getIntExtra("$PREFIX.CompressionQuality", 90), it)
        }
        // Only the output URI is returned here, whereas uCrop also adds the result's width, height
        // and aspect ratio.
        setResult(RESULT_OK, Intent().putExtra("$PREFIX.OutputUri", output))
        finish()
    }

    private companion object {
        const val PREFIX = "com.yalantis.ucrop"
    }
}
