package cylatec.fakeaadharidcardmaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * Takes a signature drawn with a finger. Done keeps it in Glob.bitmap, where the passport and PAN
 * cards read it, and returns to the form that opened this screen.
 */
public class SignatureActivity extends AppCompatActivity implements View.OnClickListener {

    SignatureView signature;
    Button signatureclear, signaturedone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);

        signature = findViewById(R.id.signature);
        signatureclear = findViewById(R.id.signatureclear);
        signatureclear.setOnClickListener(this);
        signaturedone = findViewById(R.id.signaturedone);
        signaturedone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signatureclear:
                signature.path.reset();
                signature.invalidate();
                break;
            case R.id.signaturedone:
                Glob.bitmap = Bitmap.createBitmap(signature.getWidth(), signature.getHeight(), Bitmap.Config.ARGB_8888);
                signature.draw(new Canvas(Glob.bitmap));
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * A white pad that keeps every stroke of a finger.
     */
    public static class SignatureView extends View {

        final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public SignatureView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
        }
    }
}
