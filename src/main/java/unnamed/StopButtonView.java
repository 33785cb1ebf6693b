/*
 * Draws a round stop button for the floating overlay service: a radial glow, a filled circle and a
 * white X. The armed flag enlarges the circle and glow and switches their colors. setArmed
 * rebuilds the glow shader and requests a redraw only when the flag actually changes, and size
 * changes also rebuild the shader, so onDraw reuses glowPaint as it stands.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;

import com.cytanor.app.overlay.FloatingEyeService;

public final class StopButtonView extends View {
     public static final StopButtonCompanion Companion = new StopButtonCompanion();
     public boolean armed;
     public final float density = getResources().getDisplayMetrics().density;
     public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
     public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
     public final Paint crossPaint;

     public StopButtonView(FloatingEyeService service) {
          super(service);
          Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
          paint.setStyle(Paint.Style.STROKE);
          paint.setStrokeCap(Paint.Cap.ROUND);
          paint.setColor(Color.WHITE);
          this.crossPaint = paint;
          this.setContentDescription("Stop CytaNor");
     }

     public final void updateShader() {
          // A RadialGradient needs a positive radius, so the shader is only built once the view
          // has a size. Until then, glowPaint keeps whatever shader it had.
          if (this.getWidth() != 0 && this.getHeight() != 0) {
               float centerX = this.getWidth() / 2.0F;
               float centerY = this.getHeight() / 2.0F;
               // This radius equals the glow circle drawn in onDraw. For an armed 100 by 80 view,
               // 40 times 0.92 is 36.8, and the glow reaches 1.9 times that, about 69.9.
               float radius = Math.min(this.getWidth(), this.getHeight()) / 2.0F * (this.armed ? 0.92F : 0.72F) * 1.9F;
               int[] colors = {this.armed ? 1725979483 : 855638016, 0};
               // The first color holds out to 35% of the radius and then blends into the second
               // color at the edge.
               float[] stops = {0.35F, 1.0F};
               Shader.TileMode mode = Shader.TileMode.CLAMP;
               RadialGradient gradient = new RadialGradient(centerX, centerY, radius, colors, stops, mode);
               this.glowPaint.setShader(gradient);
          }
     }

     @Override
     public final void onSizeChanged(int w, int h, int oldw, int oldh) {
          super.onSizeChanged(w, h, oldw, oldh);
          this.updateShader();
     }

     @Override
     public final void onDraw(Canvas canvas) {
          float centerX = this.getWidth() / 2.0F;
          float centerY = this.getHeight() / 2.0F;
          float radius = Math.min(this.getWidth(), this.getHeight()) / 2.0F * (this.armed ? 0.92F : 0.72F);
          canvas.drawCircle(centerX, centerY, 1.9F * radius, this.glowPaint);
          int color = this.armed ? -2073765 : -869651144;
          Paint fill = this.fillPaint;
          fill.setColor(color);
          canvas.drawCircle(centerX, centerY, radius, fill);
          // Stroke width scales with screen density. For example, 2.4 times a density of 3 gives
          // 7.2 pixels.
          float strokeWidth = this.density * 2.4F;
          Paint cross = this.crossPaint;
          cross.setStrokeWidth(strokeWidth);
          // Each half-diagonal of the X spans 36% of the circle radius from the center along both
          // axes, which keeps the cross well inside the fill.
          float arm = radius * 0.36F;
          float left = centerX - arm;
          float top = centerY - arm;
          float right = centerX + arm;
          float bottom = centerY + arm;
          canvas.drawLine(left, top, right, bottom, cross);
          canvas.drawLine(right, top, left, bottom, cross);
     }

     public final void setArmed(boolean armed) {
          if (this.armed == armed) {
               return;
          }
          this.armed = armed;
          this.updateShader();
          this.invalidate();
     }
}
