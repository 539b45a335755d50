/*
 * Supplies the on-screen crop rectangle for an EditorImageView, computed fresh from the current
 * display metrics on every invoke. Id 0 gives a square that spans the screen width less the handle
 * size on each side. Id 1 gives a rectangle the size of the source bitmap. Both rectangles are
 * centred on the screen.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.app.campk12.coding.cropper.EditorImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CropRectProvider extends Lambda<RectF> implements Function0<RectF> {
    public final int $r8$classId;
    public final Object this$0;

    public CropRectProvider(int i, Object obj) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final RectF invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Square rectangle centred on the screen, inset by the handle size at the sides.
                EditorImageView editorImageView = (EditorImageView) this.this$0;
                DisplayMetrics displayMetrics = editorImageView.displayInfo.getDisplayMetrics();
                // The top edge is half the height left over once the square's side, screen width
                // minus two handles, is taken out. For a 1080 x 1920 screen and handleSize 40, the
                // side is 1000 and the top is 460, so the result is (40, 460, 1040, 1460).
                float f2 = (displayMetrics.heightPixels - (displayMetrics.widthPixels - 2 * editorImageView.handleSize)) / 2.0f;
                float f = editorImageView.handleSize;
                DisplayMetrics displayMetrics3 = editorImageView.displayInfo.getDisplayMetrics();
                return new RectF(f, f2, displayMetrics3.widthPixels - f, displayMetrics3.heightPixels - f2);
            case 1:
                // Rectangle of the source bitmap centred on the screen.
                EditorImageView editorImageView2 = (EditorImageView) this.this$0;
                Bitmap bitmap = editorImageView2.srcBitmap;
                // srcBitmap must be set before id 1 runs; when it is null, this throws
                // UninitializedPropertyAccessException.
                if (bitmap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("srcBitmap");
                    throw null;
                }
                // The offsets centre the bitmap. An 800 x 600 bitmap on a 1080 x 1920 screen gives
                // left 140 and top 660, so the rectangle is (140, 660, 940, 1260), exactly the
                // bitmap's size. A bitmap larger than the screen gives negative offsets and a
                // rectangle that reaches past the edges.
                float width = (editorImageView2.displayInfo.getDisplayMetrics().widthPixels - bitmap.getWidth()) / 2.0f;
                Bitmap bitmap2 = editorImageView2.srcBitmap;
                if (bitmap2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("srcBitmap");
                    throw null;
                }
                float height = (editorImageView2.displayInfo.getDisplayMetrics().heightPixels - bitmap2.getHeight()) / 2.0f;
                DisplayMetrics displayMetrics2 = editorImageView2.displayInfo.getDisplayMetrics();
                return new RectF(width, height, displayMetrics2.widthPixels - width, displayMetrics2.heightPixels - height);
            default:
                throw null;
        }
    }
}
