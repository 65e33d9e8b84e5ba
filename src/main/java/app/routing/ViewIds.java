/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance fields and
 * no code here that reads them. Each field is a static final int set from a literal, so each is a
 * compile-time constant that javac copies into every class referring to it. Changing a value
 * therefore takes effect there only after those classes are recompiled. Names are declared in
 * ASCII sort order, uppercase first, and values strictly increase in that same order, with gaps
 * where numbers go unnamed.
 */
package app.routing;

/**
 * Being final with no declared constructor, the class gets Java's implicit public no-argument
 * constructor. An instance would hold nothing, since every member is static, so fields are read
 * through the class name.
 */
public final class ViewIds {
  /**
   * Smallest value in the class, 2131296268. As a compile-time constant it can serve as a case
   * label in a switch, which a non-constant int field could not.
   */
  public static final int BOTTOM_END = 2131296268;

  /**
   * Exactly one above BOTTOM_END (2131296269 versus 2131296268). Uppercase names come before all
   * lowercase ones because ASCII orders 'A' to 'Z' ahead of 'a' to 'z'.
   */
  public static final int BOTTOM_START = 2131296269;

  /**
   * Jumps from 2131296269 to 2131296277, a step of 8. The seven numbers between carry no name
   * here, so a reverse lookup from value to name in this class finds nothing for them.
   */
  public static final int NO_DEBUG = 2131296277;

  public static final int SHOW_ALL = 2131296279;

  public static final int SHOW_PATH = 2131296280;

  public static final int SHOW_PROGRESS = 2131296281;

  public static final int TOP_END = 2131296283;

  public static final int TOP_START = 2131296284;

  /**
   * First lowercase name. Its value 2131296285 directly follows TOP_START at 2131296284, so the
   * switch from uppercase to lowercase names leaves no break in the numbers.
   */
  public static final int accelerate = 2131296285;

  public static final int accessibility_action_clickable_span = 2131296286;

  /**
   * The numbered accessibility_custom_action names sort as strings, not numbers: _0, then _1, then
   * _10 through _19, then _2. Values follow that string order.
   */
  public static final int accessibility_custom_action_0 = 2131296287;

  public static final int accessibility_custom_action_1 = 2131296288;

  public static final int accessibility_custom_action_10 = 2131296289;

  public static final int accessibility_custom_action_11 = 2131296290;

  public static final int accessibility_custom_action_12 = 2131296291;

  public static final int accessibility_custom_action_13 = 2131296292;

  public static final int accessibility_custom_action_14 = 2131296293;

  public static final int accessibility_custom_action_15 = 2131296294;

  public static final int accessibility_custom_action_16 = 2131296295;

  public static final int accessibility_custom_action_17 = 2131296296;

  public static final int accessibility_custom_action_18 = 2131296297;

  public static final int accessibility_custom_action_19 = 2131296298;

  /**
   * Worked example of the string order: action_19 is 2131296298 and action_2 is 2131296299, so the
   * higher suffix gets the lower value.
   */
  public static final int accessibility_custom_action_2 = 2131296299;

  public static final int accessibility_custom_action_20 = 2131296300;

  public static final int accessibility_custom_action_21 = 2131296301;

  public static final int accessibility_custom_action_22 = 2131296302;

  public static final int accessibility_custom_action_23 = 2131296303;

  public static final int accessibility_custom_action_24 = 2131296304;

  public static final int accessibility_custom_action_25 = 2131296305;

  public static final int accessibility_custom_action_26 = 2131296306;

  public static final int accessibility_custom_action_27 = 2131296307;

  public static final int accessibility_custom_action_28 = 2131296308;

  public static final int accessibility_custom_action_29 = 2131296309;

  /**
   * Same pattern: _29 is 2131296309, _3 is 2131296310 and _30 is 2131296311. The whole run from _0
   * to _31 fills 2131296287 through 2131296318 with no gap, 32 values for 32 names.
   */
  public static final int accessibility_custom_action_3 = 2131296310;

  public static final int accessibility_custom_action_30 = 2131296311;

  public static final int accessibility_custom_action_31 = 2131296312;

  public static final int accessibility_custom_action_4 = 2131296313;

  public static final int accessibility_custom_action_5 = 2131296314;

  public static final int accessibility_custom_action_6 = 2131296315;

  public static final int accessibility_custom_action_7 = 2131296316;

  public static final int accessibility_custom_action_8 = 2131296317;

  public static final int accessibility_custom_action_9 = 2131296318;

  /**
   * action0 sorts before action_bar because the digit '0' (0x30) is below the underscore (0x5F).
   * The value then skips from 2131296319 to 2131296323, leaving three numbers unnamed.
   */
  public static final int action0 = 2131296319;

  public static final int action_bar = 2131296323;

  public static final int action_bar_activity_content = 2131296324;

  public static final int action_bar_container = 2131296325;

  public static final int action_bar_root = 2131296326;

  public static final int action_bar_spinner = 2131296327;

  public static final int action_bar_subtitle = 2131296328;

  public static final int action_bar_title = 2131296329;

  public static final int action_container = 2131296330;

  public static final int action_context_bar = 2131296331;

  public static final int action_divider = 2131296332;

  public static final int action_image = 2131296333;

  public static final int action_menu_divider = 2131296334;

  public static final int action_menu_presenter = 2131296335;

  public static final int action_mode_bar = 2131296336;

  public static final int action_mode_bar_stub = 2131296337;

  public static final int action_mode_close_button = 2131296338;

  public static final int action_text = 2131296339;

  public static final int actions = 2131296340;

  public static final int activity_chooser_view_content = 2131296341;

  /**
   * Jumps from 2131296341 to 2131296361, a step of 20 and one of the wider unnamed stretches in
   * the lower range.
   */
  public static final int add = 2131296361;

  public static final int alertTitle = 2131296370;

  public static final int aligned = 2131296371;

  public static final int animateToEnd = 2131296378;

  public static final int animateToStart = 2131296379;

  public static final int asConfigured = 2131296386;

  public static final int async = 2131296388;

  public static final int auto = 2131296391;

  public static final int autoComplete = 2131296392;

  public static final int autoCompleteToEnd = 2131296393;

  public static final int autoCompleteToStart = 2131296394;

  public static final int automatic = 2131296395;

  /**
   * Follows automatic at 2131296395 with 2131296412, a step of 17.
   */
  public static final int baseline = 2131296412;

  public static final int blocking = 2131296420;

  public static final int bottom = 2131296423;

  public static final int bounce = 2131296428;

  public static final int buttonPanel = 2131296437;

  public static final int cancel_action = 2131296441;

  public static final int cancel_button = 2131296443;

  public static final int center = 2131296455;

  public static final int chain = 2131296460;

  public static final int checkbox = 2131296463;

  public static final int checked = 2131296464;

  /**
   * chip, chip1, chip2, chip3 and chip_group take the consecutive values 2131296465 to 2131296469.
   * chip_group comes last because digits sort below the underscore.
   */
  public static final int chip = 2131296465;

  public static final int chip1 = 2131296466;

  public static final int chip2 = 2131296467;

  public static final int chip3 = 2131296468;

  public static final int chip_group = 2131296469;

  public static final int chronometer = 2131296470;

  public static final int clear_text = 2131296481;

  public static final int confirm_button = 2131296495;

  public static final int container = 2131296502;

  public static final int content = 2131296504;

  public static final int contentPanel = 2131296505;

  public static final int coordinator = 2131296518;

  public static final int cos = 2131296519;

  public static final int custom = 2131296526;

  public static final int customPanel = 2131296527;

  public static final int cut = 2131296529;

  public static final int dataBinding = 2131296531;

  public static final int date_picker_actions = 2131296532;

  public static final int decelerate = 2131296534;

  public static final int decelerateAndComplete = 2131296535;

  public static final int decor_content_parent = 2131296536;

  public static final int default_activity_button = 2131296537;

  public static final int deltaRelative = 2131296538;

  public static final int design_bottom_sheet = 2131296541;

  public static final int design_menu_item_action_area = 2131296542;

  public static final int design_menu_item_action_area_stub = 2131296543;

  public static final int design_menu_item_text = 2131296544;

  public static final int design_navigation_view = 2131296545;

  public static final int dialog_button = 2131296566;

  /**
   * Follows dialog_button at 2131296566 with 2131296629, a step of 63. The six drag names then run
   * consecutively to 2131296634.
   */
  public static final int dragDown = 2131296629;

  public static final int dragEnd = 2131296630;

  public static final int dragLeft = 2131296631;

  public static final int dragRight = 2131296632;

  public static final int dragStart = 2131296633;

  public static final int dragUp = 2131296634;

  public static final int dropdown_menu = 2131296636;

  public static final int easeIn = 2131296637;

  public static final int easeInOut = 2131296638;

  public static final int easeOut = 2131296639;

  public static final int edit_query = 2131296641;

  public static final int end = 2131296646;

  public static final int end_padder = 2131296647;

  public static final int expand_activities_button = 2131296653;

  public static final int expanded_menu = 2131296654;

  public static final int fade = 2131296656;

  public static final int fill = 2131296659;

  public static final int filled = 2131296662;

  public static final int fixed = 2131296664;

  public static final int flip = 2131296669;

  public static final int floating = 2131296673;

  public static final int forever = 2131296674;

  public static final int fragment_container_view_tag = 2131296675;

  public static final int ghost_view = 2131296682;

  public static final int ghost_view_holder = 2131296683;

  public static final int glide_custom_view_target_tag = 2131296694;

  public static final int gone = 2131296698;

  public static final int group_divider = 2131296708;

  public static final int hardware = 2131296714;

  public static final int home = 2131296731;

  public static final int honorRequest = 2131296736;

  public static final int icon = 2131296739;

  public static final int icon_group = 2131296741;

  public static final int ignore = 2131296743;

  public static final int ignoreRequest = 2131296744;

  public static final int image = 2131296745;

  public static final int info = 2131296762;

  public static final int invisible = 2131296776;

  public static final int italic = 2131296777;

  public static final int itemContainer = 2131296778;

  public static final int itemObj = 2131296779;

  /**
   * Follows itemObj at 2131296779 with 2131296834, a step of 55.
   */
  public static final int item_touch_helper_previous_elevation = 2131296834;

  public static final int jumpToEnd = 2131296855;

  public static final int jumpToStart = 2131296856;

  /**
   * Jumps from jumpToStart at 2131296856 to 2131297744, a step of 888, the largest between any two
   * neighbouring values in the class.
   */
  public static final int labeled = 2131297744;

  public static final int largeLabel = 2131297753;

  public static final int layout = 2131297754;

  public static final int left = 2131297755;

  /**
   * line1 and line3 take the consecutive values 2131297760 and 2131297761. The digit in a name has
   * no bearing on its value; only its sort position does.
   */
  public static final int line1 = 2131297760;

  public static final int line3 = 2131297761;

  public static final int linear = 2131297762;

  public static final int listMode = 2131297764;

  public static final int list_item = 2131297765;

  public static final int load_error_page = 2131297769;

  public static final int lottie_layer_name = 2131297818;

  /**
   * The ls__ names sit after lottie_layer_name because 'o' sorts before 's'. Together with it they
   * fill 2131297818 to 2131297822 without a gap.
   */
  public static final int ls__data = 2131297819;

  public static final int ls__empty = 2131297820;

  public static final int ls__error = 2131297821;

  public static final int ls__loading = 2131297822;

  public static final int masked = 2131297827;

  public static final int media_actions = 2131297832;

  public static final int message = 2131297845;

  public static final int middle = 2131297847;

  public static final int mini = 2131297850;

  /**
   * From here to multiply at 2131297894 the values run unbroken from 2131297866: 29 numbers for 29
   * names, including the 21 mtrl_ entries at 2131297873 to 2131297893.
   */
  public static final int month_grid = 2131297866;

  public static final int month_navigation_bar = 2131297867;

  public static final int month_navigation_fragment_toggle = 2131297868;

  public static final int month_navigation_next = 2131297869;

  public static final int month_navigation_previous = 2131297870;

  public static final int month_title = 2131297871;

  public static final int motion_base = 2131297872;

  public static final int mtrl_calendar_day_selector_frame = 2131297873;

  public static final int mtrl_calendar_days_of_week = 2131297874;

  public static final int mtrl_calendar_frame = 2131297875;

  public static final int mtrl_calendar_main_pane = 2131297876;

  public static final int mtrl_calendar_months = 2131297877;

  public static final int mtrl_calendar_selection_frame = 2131297878;

  public static final int mtrl_calendar_text_input_frame = 2131297879;

  public static final int mtrl_calendar_year_selector_frame = 2131297880;

  public static final int mtrl_card_checked_layer_id = 2131297881;

  public static final int mtrl_child_content_container = 2131297882;

  public static final int mtrl_internal_children_alpha_tag = 2131297883;

  public static final int mtrl_motion_snapshot_view = 2131297884;

  public static final int mtrl_picker_fullscreen = 2131297885;

  public static final int mtrl_picker_header = 2131297886;

  public static final int mtrl_picker_header_selection_text = 2131297887;

  public static final int mtrl_picker_header_title_and_selection = 2131297888;

  public static final int mtrl_picker_header_toggle = 2131297889;

  public static final int mtrl_picker_text_input_date = 2131297890;

  public static final int mtrl_picker_text_input_range_end = 2131297891;

  public static final int mtrl_picker_text_input_range_start = 2131297892;

  public static final int mtrl_picker_title_text = 2131297893;

  public static final int multiply = 2131297894;

  /**
   * Follows multiply at 2131297894 with 2131297900, a step of 6. none comes next at 2131297917, a
   * further step of 17.
   */
  public static final int navigation_header_container = 2131297900;

  public static final int none = 2131297917;

  public static final int normal = 2131297918;

  public static final int notification_background = 2131297923;

  public static final int notification_main_column = 2131297924;

  public static final int notification_main_column_container = 2131297925;

  public static final int off = 2131297931;

  /**
   * This name and the two after it take 2131297933 to 2131297935, while off sits two below at
   * 2131297931.
   */
  public static final int on = 2131297933;

  public static final int onAttachStateChangeListener = 2131297934;

  public static final int onDateChanged = 2131297935;

  public static final int outline = 2131297942;

  public static final int packed = 2131297949;

  public static final int parallax = 2131297951;

  /**
   * parent, parentPanel, parentRelative and parent_matrix show ASCII order among suffixes: 'P'
   * (0x50) and 'R' (0x52) both sort before '_' (0x5F). From parallax to pathRelative the values
   * fill 2131297951 to 2131297958.
   */
  public static final int parent = 2131297952;

  public static final int parentPanel = 2131297953;

  public static final int parentRelative = 2131297954;

  public static final int parent_matrix = 2131297955;

  public static final int password_toggle = 2131297956;

  public static final int path = 2131297957;

  public static final int pathRelative = 2131297958;

  public static final int percent = 2131297962;

  public static final int pin = 2131297981;

  public static final int position = 2131297985;

  public static final int postLayout = 2131297986;

  public static final int progress_circular = 2131297991;

  public static final int progress_horizontal = 2131297992;

  public static final int radio = 2131297994;

  public static final int rectangles = 2131297997;

  /**
   * Jumps from rectangles at 2131297997 to 2131298013, a step of 16.
   */
  public static final int restart = 2131298013;

  public static final int retryBtn = 2131298014;

  public static final int reverse = 2131298015;

  public static final int reverseSawtooth = 2131298016;

  public static final int right = 2131298018;

  public static final int right_icon = 2131298019;

  public static final int right_side = 2131298020;

  public static final int rounded = 2131298031;

  public static final int row_index_key = 2131298032;

  public static final int save_non_transition_alpha = 2131298038;

  public static final int save_overlay_view = 2131298039;

  public static final int sawtooth = 2131298040;

  public static final int scale = 2131298041;

  public static final int screen = 2131298056;

  /**
   * From here through search_voice_btn, 14 names take 2131298058 to 2131298071 with no gap, and
   * screen sits two below at 2131298056. scrollView precedes scrollable because 'V' sorts before
   * 'a'.
   */
  public static final int scrollIndicatorDown = 2131298058;

  public static final int scrollIndicatorUp = 2131298059;

  public static final int scrollView = 2131298060;

  public static final int scrollable = 2131298061;

  public static final int search_badge = 2131298062;

  public static final int search_bar = 2131298063;

  public static final int search_button = 2131298064;

  public static final int search_close_btn = 2131298065;

  public static final int search_edit_frame = 2131298066;

  public static final int search_go_btn = 2131298067;

  public static final int search_mag_icon = 2131298068;

  public static final int search_plate = 2131298069;

  public static final int search_src_text = 2131298070;

  public static final int search_voice_btn = 2131298071;

  public static final int select_dialog_listview = 2131298078;

  public static final int selected = 2131298079;

  public static final int shortcut = 2131298084;

  public static final int sin = 2131298091;

  public static final int slide = 2131298095;

  public static final int smallLabel = 2131298096;

  public static final int snackbar_action = 2131298098;

  public static final int snackbar_text = 2131298099;

  public static final int software = 2131298102;

  public static final int spacer = 2131298104;

  public static final int special_effects_controller_view_tag = 2131298105;

  /**
   * Follows special_effects_controller_view_tag at 2131298105 with 2131298122, a step of 17.
   */
  public static final int spline = 2131298122;

  public static final int split_action_bar = 2131298123;

  public static final int spread = 2131298124;

  public static final int spread_inside = 2131298125;

  public static final int square = 2131298127;

  public static final int src_atop = 2131298128;

  public static final int src_in = 2131298129;

  public static final int src_over = 2131298130;

  public static final int standard = 2131298135;

  public static final int start = 2131298136;

  public static final int startHorizontal = 2131298137;

  public static final int startVertical = 2131298138;

  public static final int staticLayout = 2131298139;

  public static final int staticPostLayout = 2131298140;

  public static final int status_bar_latest_event_content = 2131298141;

  public static final int stop = 2131298143;

  public static final int stretch = 2131298144;

  public static final int submenuarrow = 2131298149;

  public static final int submit_area = 2131298150;

  /**
   * tab1 to tab5 take 2131298156 to 2131298160, and tabMode follows at 2131298161 because digits
   * sort before uppercase letters.
   */
  public static final int tab1 = 2131298156;

  public static final int tab2 = 2131298157;

  public static final int tab3 = 2131298158;

  public static final int tab4 = 2131298159;

  public static final int tab5 = 2131298160;

  public static final int tabMode = 2131298161;

  public static final int tag_accessibility_actions = 2131298164;

  public static final int tag_accessibility_clickable_spans = 2131298165;

  public static final int tag_accessibility_heading = 2131298166;

  public static final int tag_accessibility_pane_title = 2131298167;

  public static final int tag_screen_reader_focusable = 2131298171;

  public static final int tag_transition_group = 2131298173;

  public static final int tag_unhandled_key_event_manager = 2131298174;

  public static final int tag_unhandled_key_listeners = 2131298175;

  public static final int test_checkbox_android_button_tint = 2131298185;

  public static final int test_checkbox_app_button_tint = 2131298186;

  public static final int test_radiobutton_android_button_tint = 2131298187;

  public static final int test_radiobutton_app_button_tint = 2131298188;

  /**
   * text is 2131298189 and text2 is 2131298190. textSpacerNoButtons then skips to 2131298193,
   * leaving two numbers unnamed.
   */
  public static final int text = 2131298189;

  public static final int text2 = 2131298190;

  public static final int textSpacerNoButtons = 2131298193;

  public static final int textSpacerNoTitle = 2131298194;

  public static final int textWatcher = 2131298196;

  public static final int text_input_end_icon = 2131298197;

  public static final int text_input_start_icon = 2131298198;

  /**
   * The six textinput_ names fill 2131298200 to 2131298205. They come after text_input_start_icon
   * because '_' (0x5F) sorts below 'i' (0x69).
   */
  public static final int textinput_counter = 2131298200;

  public static final int textinput_error = 2131298201;

  public static final int textinput_helper_text = 2131298202;

  public static final int textinput_placeholder = 2131298203;

  public static final int textinput_prefix_text = 2131298204;

  public static final int textinput_suffix_text = 2131298205;

  public static final int time = 2131298207;

  /**
   * title, titleBar, titleDividerNoCustom and then title_template: 'B' and 'D' sort before '_'.
   * title_template at 2131298219 skips five values after 2131298213.
   */
  public static final int title = 2131298211;

  public static final int titleBar = 2131298212;

  public static final int titleDividerNoCustom = 2131298213;

  public static final int title_template = 2131298219;

  public static final int toolbarContainer = 2131298225;

  public static final int top = 2131298226;

  public static final int topPanel = 2131298227;

  public static final int touch_outside = 2131298230;

  public static final int transition_current_scene = 2131298233;

  public static final int transition_layout_save = 2131298234;

  public static final int transition_position = 2131298235;

  public static final int transition_scene_layoutid_cache = 2131298236;

  public static final int transition_transform = 2131298237;

  public static final int triangle = 2131298238;

  /**
   * Jumps from triangle at 2131298238 to 2131298277, a step of 39.
   */
  public static final int unchecked = 2131298277;

  public static final int uniform = 2131298278;

  public static final int unlabeled = 2131298279;

  public static final int up = 2131298280;

  public static final int view_offset_helper = 2131298296;

  public static final int view_tree_lifecycle_owner = 2131298298;

  public static final int view_tree_saved_state_registry_owner = 2131298299;

  public static final int view_tree_view_model_store_owner = 2131298300;

  public static final int visible = 2131298303;

  public static final int visible_removing_fragment_view_tag = 2131298304;

  /**
   * webContainer and webView take 2131298306 and 2131298307. withinBounds then jumps to
   * 2131298331.
   */
  public static final int webContainer = 2131298306;

  public static final int webView = 2131298307;

  public static final int withinBounds = 2131298331;

  public static final int wrap = 2131298332;

  public static final int wrap_content = 2131298333;

  /**
   * Largest value, 2131298344, which is 2076 above the smallest. It still lies 16185303 below
   * Integer.MAX_VALUE, so every value in the class is a positive int.
   */
  public static final int zero_corner_chip = 2131298344;
}
