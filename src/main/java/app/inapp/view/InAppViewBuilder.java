/*
 * Binds an in-app message model onto an inflated layout: subclasses use these helpers to style the
 * background, place and tint the close button, load the main image, and format text views and
 * buttons. The layout-level helpers find views by fixed ids and all of them read the shared
 * message, so the layout must hold those ids and the fields they use must be set. Image loads in
 * applyBackground, populateImage and applyButton are posted to the target view and run later,
 * reading a cached file from ImageCache keyed by URL and campaign id; their failures are only
 * logged. Each non-null action string wires a ClickActionListener that hands the click to the
 * shared handler.
 */
package app.inapp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderia.R;
import com.dorderia.errors.MktoException;
import com.dorderia.inapp.models.InAppBackground;
import com.dorderia.inapp.models.InAppButton;
import com.dorderia.inapp.models.InAppCloseButton;
import com.dorderia.inapp.models.InAppImage;
import com.dorderia.inapp.models.InAppMessage;
import com.dorderia.inapp.models.InAppText;
import com.dorderia.inapp.views.CloseButton;
import com.dorderia.inapp.views.ScalableImageView;

import dorderia.inapp.ActionHandler;
import dorderia.inapp.ClickActionListener;
import dorderia.inapp.CornerRadiusType;
import graphics.RoundedBitmapDrawable;
import util.DensityUtils;
import util.ImageCache;

import java.io.File;

/**
 * Base class for the builders of the different in-app message types. Binds the message data to
 * the views of a layout.
 */
public abstract class InAppViewBuilder {
  /**
   * Read when a posted image load runs, not when it is posted, so reassigning it affects loads
   * still queued.
   */
  public Context context;

  /**
   * Receives the clicks of every ClickActionListener created here.
   */
  public final ActionHandler handler;

  /**
   * Shared by all helpers; its campaignId also keys every cached image lookup.
   */
  public final InAppMessage message;

  public InAppViewBuilder(Context context, ActionHandler handler, InAppMessage message) {
    this.context = context;
    this.message = message;
    this.handler = handler;
  }

  /**
   * Inflates and binds the layout of the message type. InAppBasicLayout keeps this default, as
   * ActionHandler inflates its layout itself.
   */
  public View createView(LayoutInflater inflater) {
    // Callers of the base implementation must handle a null view.
    return null;
  }

  /**
   * Styles the layout_background view from message.background. A non-empty colour gives a rounded,
   * stroked rectangle. A non-empty image uri replaces that background later, once the cached
   * file decodes.
   */
  public final void applyBackground(View layout) {
    View background = layout.findViewById(R.id.layout_background);
    final InAppBackground backgroundStyle = message.background;

    // This colour path also parses borderColor outside any try, so a malformed colour string
    // throws IllegalArgumentException to the caller, while the same parse in the posted uri path
    // is caught and logged.
    if (!TextUtils.isEmpty(backgroundStyle.color)) {
      GradientDrawable shape = new GradientDrawable();
      shape.setShape(GradientDrawable.RECTANGLE);
      shape.setColor(Color.parseColor(backgroundStyle.color));
      shape.setCornerRadius(DensityUtils.dpToPixels(backgroundStyle.radius));
      // The stroke width is converted from dp, as in the image path below.
      int borderWidth = (int) DensityUtils.dpToPixels(backgroundStyle.borderWidth);
      shape.setStroke(borderWidth, Color.parseColor(backgroundStyle.borderColor));
      background.setBackground(shape);

      // The cast requires the background view's parent to be a RelativeLayout. The margins inset
      // the view by the stroke width on every side, e.g. a converted width of 4 gives 4 pixel
      // margins all round.
      ViewGroup.MarginLayoutParams layoutParams =
          (RelativeLayout.LayoutParams) background.getLayoutParams();
      layoutParams.setMargins(borderWidth, borderWidth, borderWidth, borderWidth);
    }

    if (!TextUtils.isEmpty(backgroundStyle.uri)) {
      // Posted so the download and decode run after the view is attached, not during binding. The
      // lookup is keyed by message.campaignId as well as the URL.
      background.post(new Runnable() {
        @Override
        public void run() {
          try {
            File cachedImage =
                ImageCache.getInstance(context.getPackageName())
                    .downloadImage(backgroundStyle.uri, message.campaignId);
            // A missing or undecodable file leaves the colour background, if any, in place.
            if (cachedImage != null && cachedImage.exists()) {
              final Bitmap original = BitmapFactory.decodeFile(cachedImage.getAbsolutePath());
              if (original != null) {
                RoundedBitmapDrawable bg = new RoundedBitmapDrawable(original);
                bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                bg.setStrokeColor(Color.parseColor(backgroundStyle.borderColor));
                bg.setStrokeWidth(DensityUtils.dpToPixels(backgroundStyle.borderWidth));
                bg.setCornerRadius(DensityUtils.dpToPixels(backgroundStyle.radius));
                background.setBackground(bg);
              }
            }
          } catch (Exception e) {
            Log.e("MKTO", e.getLocalizedMessage());
          } catch (MktoException e) {
            Log.e("MKTO", e.getMessage());
          }
        }
      });
    }

    final String action = backgroundStyle.action;
    // Only null skips the listener; an empty string still installs one.
    if (action != null) {
      background.setOnClickListener(new ClickActionListener(action, message, handler));
    }
  }

  /**
   * Positions, styles and wires the close button. Alignment must be non-null, and any value other
   * than "start", ignoring case, puts the button on the end side.
   */
  public final void styleCloseButton(View layout) {
    CloseButton closeButton =
        (CloseButton) layout.findViewById(R.id.layout_close_button);

    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) closeButton.getLayoutParams();

    int type = message.layoutType;
    InAppCloseButton closeButtonModel = message.closeButton;
    String side = closeButtonModel.alignment;

    // Only layout types 1, 2 and 3 combined with STYLE5 take the content-anchored path; every
    // other type or style aligns to the parent's top corner and keeps the margins from the layout
    // XML.
    if ((type == 1 || type == 2 || type == 3) &&
        closeButtonModel.style == InAppCloseButton.Style.STYLE5) {

      // Pin the button to the top corner of the content instead of the parent
      if (side.equalsIgnoreCase("start")) {
        // The left or right rule is mapped to start or end so the corner mirrors under a
        // right-to-left layout direction.
        layoutParams.addRule(mapCloseButtonRule(RelativeLayout.ALIGN_LEFT),
            R.id.layout_content);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.layout_content);
      } else {
        layoutParams.addRule(mapCloseButtonRule(RelativeLayout.ALIGN_RIGHT),
            R.id.layout_content);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.layout_content);
      }

      // Absolute and relative margins are both cleared so no offset from the layout XML moves the
      // button off the content's corner.
      layoutParams.setMargins(0, 0, 0, 0);
      layoutParams.setMarginEnd(0);
      layoutParams.setMarginStart(0);
    } else {
      if (side.equalsIgnoreCase("start")) {
        layoutParams.addRule(mapCloseButtonRule(RelativeLayout.ALIGN_PARENT_LEFT));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      } else {
        layoutParams.addRule(mapCloseButtonRule(RelativeLayout.ALIGN_PARENT_RIGHT));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      }
    }
    // Reapplied so the added rules take effect on the next layout pass.
    closeButton.setLayoutParams(layoutParams);

    closeButton.setStyle(message.closeButton.style);
    // The colour must parse with Color.parseColor, or this throws before the click listener is
    // set.
    closeButton.setTint(Color.parseColor(message.closeButton.color));
    closeButton.setOnClickListener(
        new ClickActionListener(message.closeButton.action, message, handler));
  }


  /**
   * Populates image into a view
   */
  public final void populateImage(View layout) {
    final InAppImage imageModel = message.image;
    final ImageView imageView = (ImageView) layout.findViewById(R.id.layout_image);

    InAppBackground backgroundModel = message.background;
    // Adds the background stroke width so the image clears the border drawn by applyBackground; a
    // null background contributes nothing.
    int borderWidthMargin = backgroundModel != null ? (int) DensityUtils.dpToPixels(backgroundModel
        .borderWidth) : 0;
    ViewGroup.MarginLayoutParams layoutParams =
        (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
    int margin = (int) DensityUtils.dpToPixels(imageModel.margin) + borderWidthMargin;
    // The bottom margin stays 0. Example: if the image margin converts to 20 pixels and the border
    // to 4, the left, top and right margins are each 24.
    layoutParams.setMargins(margin, margin, margin, 0);
    imageView.setLayoutParams(layoutParams);

    imageView.setBackgroundColor(Color.TRANSPARENT);

    InAppImage.ScaleType scale = imageModel.scaleType;
    // Only a ScalableImageView honours the model's scale type; a plain ImageView, or a null scale,
    // falls back to CENTER_CROP.
    if (scale != null) {
      if (imageView instanceof ScalableImageView) {
        ((ScalableImageView) imageView).setScale(scale);
      } else {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      }
    } else {
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    // Unlike applyBackground, this load is posted whether or not uri is empty.
    imageView.post(new Runnable() {
      @Override
      public void run() {
        try {
          File cachedImage =
              ImageCache.getInstance(context.getPackageName())
                  .downloadImage(imageModel.uri, message.campaignId);
          if (cachedImage != null && cachedImage.exists()) {
            final Bitmap original = BitmapFactory.decodeFile(cachedImage.getAbsolutePath());
            if (original != null) {
              RoundedBitmapDrawable bg = new RoundedBitmapDrawable(original);
              bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
              bg.setStrokeColor(Color.parseColor(imageModel.borderColor));
              // borderWidth and radius are passed as given, without the dp conversion
              // applyBackground uses.
              bg.setStrokeWidth(imageModel.borderWidth);
              bg.setCornerRadius((float) imageModel.radius);
              imageView.setImageDrawable(bg);
            } else {
              // A file that exists but fails to decode clears the image; a missing file leaves
              // whatever drawable the layout supplied.
              imageView.setImageDrawable(null);
            }
          }
        } catch (Exception e) {
          Log.e("MKTO", e.getMessage());
        } catch (MktoException e) {
          Log.e("MKTO", e.getMessage());
        }
      }
    });

    final String action = imageModel.action;
    if (action != null) {
      imageView.setOnClickListener(new ClickActionListener(action, message, handler));
    }
  }

  /**
   * Alignment: "start" maps to left, "end" to right, and "center" or any unknown value to
   * centre. Matching ignores case.
   */
  public final void applyTextView(InAppText text, TextView tv) {
    // A null alignment throws here, before any text or colour is set.
    if (text.alignment.equalsIgnoreCase("start")) {
      tv.setGravity(Gravity.LEFT);
    } else if (text.alignment.equalsIgnoreCase("center")) {
      tv.setGravity(Gravity.CENTER);
    } else if (text.alignment.equalsIgnoreCase("end")) {
      tv.setGravity(Gravity.RIGHT);
    } else {
      tv.setGravity(Gravity.CENTER);
    }

    // Each flag spans the whole string; bold and italic together add two StyleSpans, which render
    // as bold italic.
    SpannableString string = new SpannableString(text.text);
    if (text.underline) {
      string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
    }
    if (text.bold) {
      string.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), 0);
    }
    if (text.italic) {
      string.setSpan(new StyleSpan(Typeface.ITALIC), 0, string.length(), 0);
    }

    tv.setText(string);
    // The one-argument setTextSize takes scaled pixels.
    tv.setTextSize(text.size);
    // Larger text gets fewer lines: above 30 one line, above 20 up to 30 two, otherwise three. For
    // example size 24 gives two lines and size 20 gives three.
    tv.setMaxLines(text.size > 30 ? 1 : (text.size > 20 ? 2 : 3));
    tv.setTextColor(Color.parseColor(text.color));

    final String action = text.action;
    if (action != null) {
      tv.setOnClickListener(new ClickActionListener(action, message, handler));
    }
  }

  /**
   * Maps left/right alignment rules to their start/end equivalents.
   */
  public final int mapCloseButtonRule(int alignment) {
    // Start and end rules follow the view's layout direction, so right-to-left locales mirror the
    // close button; any other rule, such as ALIGN_TOP, falls to the default branch and is returned
    // unchanged.
    switch (alignment) {
      case RelativeLayout.ALIGN_LEFT:
        return RelativeLayout.ALIGN_START;

      case RelativeLayout.ALIGN_RIGHT:
        return RelativeLayout.ALIGN_END;

      case RelativeLayout.ALIGN_PARENT_LEFT:
        return RelativeLayout.ALIGN_PARENT_START;

      case RelativeLayout.ALIGN_PARENT_RIGHT:
        return RelativeLayout.ALIGN_PARENT_END;

      default:
        break;
    }

    return alignment;
  }

  /**
   * Sets the corner radius from the button style's index: 0 gives square corners, 1 gives 8 dp and
   * 2 gives 28 dp; any other index leaves the shape's current radius untouched.
   */
  public final void applyCornerRadius(GradientDrawable shape, InAppButton button) {
    switch (CornerRadiusType.toIndex(button.style)) {
      case 0:
        shape.setCornerRadius(DensityUtils.dpToPixels(0));
        break;
      case 1:
        shape.setCornerRadius(DensityUtils.dpToPixels(8));
        break;
      case 2:
        shape.setCornerRadius(DensityUtils.dpToPixels(28));
        break;
    }
  }

  /**
   * Binds button text, styling and action. When an image uri is set, the downloaded image
   * replaces the colour background. Otherwise a drawn shape is used.
   */
  public final void applyButton(final InAppButton button, final Button b) {
    // Whole-string spans are applied the same way as in applyTextView.
    SpannableString string = new SpannableString(button.text);
    if (button.underline) {
      string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
    }
    if (button.bold) {
      string.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), 0);
    }
    if (button.italic) {
      string.setSpan(new StyleSpan(Typeface.ITALIC), 0, string.length(), 0);
    }

    b.setText(string);
    b.setTextSize(button.textSize);
    b.setTextColor(Color.parseColor(button.textColor));

    // The listener is attached before the background is chosen, so it works with both the image
    // and the drawn background.
    String action = button.action;
    if (action != null) {
      b.setOnClickListener(new ClickActionListener(action, message, handler));
    }

    // Only null selects the drawn shape; an empty uri still takes the download path.
    if (button.uri != null) {
      b.post(new Runnable() {
        @Override
        public void run() {
          try {
            File cachedImage =
                ImageCache.getInstance(context.getPackageName())
                    .downloadImage(button.uri, message.campaignId);
            if (cachedImage != null && cachedImage.exists()) {
              final Bitmap original = BitmapFactory.decodeFile(cachedImage.getAbsolutePath());
              if (original != null) {
                // No stroke, radius or scale type is set on this drawable. The button keeps its
                // layout background until the load succeeds, and keeps it if the load fails.
                RoundedBitmapDrawable bg = new RoundedBitmapDrawable(original);
                b.setBackground(bg);
              }
            }
          } catch (Exception e) {
            Log.e("MKTO", e.getMessage());
          } catch (MktoException e) {
            Log.e("MKTO", e.getMessage());
          }
        }
      });
    } else {
      GradientDrawable rectShape = new GradientDrawable();
      rectShape.setColor(Color.parseColor(button.color));
      if (button.border) {
        // The stroke width is 2 raw pixels, not converted from dp.
        rectShape.setStroke(2, Color.WHITE);
      }
      applyCornerRadius(rectShape, button);

      LayerDrawable layerDrawable;
      if (button.gradient) {
        // Gradient colours come from resources, not from the model, so every gradient button
        // shares them.
        int[] colors =
                new int[]{
                        context.getResources().getColor(R.color.gradient_start),
                        context.getResources().getColor(R.color.gradient_end)
                };

        GradientDrawable gradientShape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        gradientShape.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // Uses the same radius as the base shape so the corners of both layers line up.
        applyCornerRadius(gradientShape, button);

        // Layers draw in array order, so the gradient paints over the solid colour, which shows
        // only where the gradient colours are translucent.
        layerDrawable = new LayerDrawable(
                new Drawable[]{
                        rectShape,
                        gradientShape
                });
      } else {
        layerDrawable = new LayerDrawable(new Drawable[]{rectShape});
      }

      b.setBackground(layerDrawable);
    }
  }
}
