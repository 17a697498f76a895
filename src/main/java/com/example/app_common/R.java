package com.example.app_common;

public final class R {
   public static final class anim {
      public static int enter_left_to_right = 2130903068;
      public static int enter_right_to_left = 2130903069;
      public static int exit_left_to_right = 2130903070;
      public static int exit_right_to_left = 2130903071;

      private anim() {
      }
   }

   public static final class attr {
      public static int bg_color = 2130772088;
      public static int bottomDrawable = 2130772096;
      public static int bottomDrawableHeight = 2130772097;
      public static int bottomDrawableWidth = 2130772098;
      public static int duration = 2130772419;
      public static int leftDrawable = 2130772799;
      public static int leftDrawableHeight = 2130772800;
      public static int leftDrawableWidth = 2130772801;
      public static int radius = 2130773083;
      public static int rightDrawable = 2130773099;
      public static int rightDrawableHeight = 2130773100;
      public static int rightDrawableWidth = 2130773101;
      public static int stroke_color = 2130773282;
      public static int stroke_width = 2130773283;
      public static int topDrawable = 2130773594;
      public static int topDrawableHeight = 2130773595;
      public static int topDrawableWidth = 2130773596;

      private attr() {
      }
   }

   public static final class color {
      public static int black_999 = 2131034170;
      public static int colorAccent = 2131034185;
      public static int colorPrimary = 2131034186;
      public static int colorPrimaryDark = 2131034187;
      public static int main_color = 2131034854;
      public static int transparent = 2131035147;

      private color() {
      }
   }

   public static final class drawable {
      public static int bg_circle_white_pop = 2131165305;
      public static int shape_textview_tags_bg = 2131165494;

      private drawable() {
      }
   }

   public static final class id {
      public static int ivIcon = 2131296647;
      public static int llErrorRoot = 2131296707;
      public static int progress_bar = 2131296876;
      public static int subsampling_view = 2131297022;
      public static int tvDetailOptLinearItem = 2131297128;
      public static int tvMsg = 2131297156;
      public static int tvReload = 2131297185;
      public static int tv_indicator = 2131297256;
      public static int tv_tags = 2131297259;
      public static int view_pager = 2131297307;
      public static int llContent = 2131296703;
      public static int rvOpt = 2131297352;
      public static int tvCancel = 2131297103;

      private id() {
      }
   }

   public static final class layout {
      public static int image_viewer_act = 2131492922;
      public static int image_viewer_item = 2131492923;
      public static int layout_detail_opt_linear_item = 2131492939;
      public static int layout_textview_tag = 2131492940;
      public static int page_state_layout = 2131493023;
      public static int layout_detail_opt = 2131493117;

      private layout() {
      }
   }

   public static final class mipmap {
      public static int ic_launcher_round = 2131689495;
      public static int img_placeholder = 2131689496;
      public static int load_failed = 2131689506;

      private mipmap() {
      }
   }

   public static final class style {
      public static int AlertDialog = 2131951617;
      public static int AppBottomSheetStyle = 2131951629;
      public static int BaseBottomSheetDialogTheme = 2131951918;
      public static int BottomSheet = 2131951920;
      public static int BottomSheetDialogTheme = 2131951921;
      public static int BottomSheetEdit = 2131951922;

      private style() {
      }
   }

   public static final class styleable {
      public static int DrawableTextView_bottomDrawable = 0;
      public static int DrawableTextView_bottomDrawableHeight = 1;
      public static int DrawableTextView_bottomDrawableWidth = 2;
      public static int DrawableTextView_leftDrawable = 3;
      public static int DrawableTextView_leftDrawableHeight = 4;
      public static int DrawableTextView_leftDrawableWidth = 5;
      public static int DrawableTextView_rightDrawable = 6;
      public static int DrawableTextView_rightDrawableHeight = 7;
      public static int DrawableTextView_rightDrawableWidth = 8;
      public static int DrawableTextView_topDrawable = 9;
      public static int DrawableTextView_topDrawableHeight = 10;
      public static int DrawableTextView_topDrawableWidth = 11;
      public static int RecordView_bg_color = 0;
      public static int RecordView_duration = 1;
      public static int RecordView_radius = 2;
      public static int RecordView_stroke_color = 3;
      public static int RecordView_stroke_width = 4;
      public static int[] DrawableTextView = new int[]{
              R.attr.bottomDrawable,
              R.attr.bottomDrawableHeight,
              R.attr.bottomDrawableWidth,
              R.attr.leftDrawable,
              R.attr.leftDrawableHeight,
              R.attr.leftDrawableWidth,
              R.attr.rightDrawable,
              R.attr.rightDrawableHeight,
              R.attr.rightDrawableWidth,
              R.attr.topDrawable,
              R.attr.topDrawableHeight,
              R.attr.topDrawableWidth
      };
      public static int[] RecordView = new int[]{R.attr.bg_color, R.attr.duration, R.attr.radius, R.attr.stroke_color, R.attr.stroke_width};

      private styleable() {
      }
   }
}
