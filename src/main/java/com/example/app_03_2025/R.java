package com.example.app_03_2025;

public final class R {
    private R() {}

    public static final class array {
        public static int selection_types = 2130903040;
        private array() {}
    }

    public static final class color {
        public static int back = 2131099678;
        public static int background = 2131099679;
        public static int black = 2131099684;
        public static int colorAccent = 2131099697;
        public static int colorPrimary = 2131099698;
        public static int colorPrimaryDark = 2131099699;
        public static int font = 2131099756;
        public static int lightfont = 2131099761;
        public static int md_green_800 = 2131100334;
        public static int md_red_600 = 2131100465;
        public static int purple_200 = 2131100570;
        public static int purple_500 = 2131100571;
        public static int purple_700 = 2131100572;
        public static int r1 = 2131100573;
        public static int r2 = 2131100574;
        public static int r3 = 2131100575;
        public static int r4 = 2131100576;
        public static int teal_200 = 2131100589;
        public static int teal_700 = 2131100590;
        public static int themecolor = 2131100591;
        public static int white = 2131100594;

        private color() {}
    }

    public static final class drawable {
        public static int back = 2131230836;
        public static int bank = 2131230837;
        public static int betedittext2 = 2131230838;
        public static int button = 2131230847;
        public static int chart_icon = 2131230848;
        public static int check = 2131230849;
        public static int chip_background = 2131230850;
        public static int circle_background = 2131230851;
        public static int coin = 2131230852;
        public static int confused = 2131230872;
        public static int diagram = 2131230878;
        public static int dscompanylogo = 2131230879;
        public static int edittext = 2131230880;
        public static int edittext2 = 2131230881;
        public static int history = 2131230884;
        public static int history_bid = 2131230885;
        public static int home = 2131230886;
        public static int house = 2131230887;
        public static int ic_launcher_background = 2131230890;
        public static int ic_launcher_foreground = 2131230891;
        public static int info_icon = 2131230899;
        public static int loadgid = 2131230900;
        public static int login_art = 2131230901;
        public static int logo_icon_main = 2131230902;
        public static int logo_wide = 2131230903;
        public static int logo_wide_1 = 2131230904;
        public static int logoapp01 = 2131230905;
        public static int logosplash = 2131230906;
        public static int logout_icon = 2131230907;
        public static int menu = 2131230932;
        public static int menu_01 = 2131230933;
        public static int pdologo2022 = 2131230984;
        public static int piechart = 2131230985;
        public static int play_icon = 2131230986;
        public static int playbutton = 2131230987;
        public static int question = 2131230988;
        public static int refer = 2131230989;
        public static int refer_icon = 2131230990;
        public static int research = 2131230991;
        public static int round_btn = 2131230992;
        public static int rounded_border = 2131230993;
        public static int rupee_icon = 2131230994;
        public static int rupeesymbol = 2131230995;
        public static int select = 2131230996;
        public static int share = 2131230997;
        public static int share_icon = 2131230998;
        public static int smart_s_logo = 2131230999;
        public static int smart_satta_logo = 2131231000;
        public static int telegram = 2131231001;
        public static int trophy = 2131231005;
        public static int two_arraw = 2131231006;
        public static int update_nav = 2131231007;
        public static int user = 2131231008;
        public static int user_icon = 2131231009;
        public static int wallet = 2131231010;
        public static int wallet___ = 2131231011;
        public static int wallet_icon = 2131231012;
        public static int wallet_nav = 2131231013;
        public static int wallet_out = 2131231014;
        public static int whatsapp = 2131231015;
        public static int youtube = 2131231016;

        private drawable() {}
    }

    public static final class id {
        public static int CloseTime = 2131296260;
        public static int OpenChart = 2131296264;
        public static int OpenTime = 2131296265;
        public static int TelegramIcon = 2131296273;
        public static int amount = 2131296338;
        public static int amountInput = 2131296339;
        public static int amountofwithdraw = 2131296340;
        public static int back = 2131296353;
        public static int balance = 2131296354;
        public static int balancewithdraw = 2131296355;
        public static int bazar = 2131296358;
        public static int bet = 2131296362;
        public static int bottomlayout = 2131296365;
        public static int chartbazarname = 2131296383;
        public static int chartdate = 2131296384;
        public static int charts_icon = 2131296385;
        public static int closeButton = 2131296394;
        public static int coin = 2131296396;
        public static int confirm = 2131296399;
        public static int copyButtonn = 2131296409;
        public static int create = 2131296413;
        public static int crossing = 2131296414;
        public static int custom_loading_imageView = 2131296418;
        public static int date = 2131296421;
        public static int deposit_button = 2131296429;
        public static int deposit_icon = 2131296430;
        public static int dialogVideoView = 2131296436;
        public static int doublegame = 2131296445;
        public static int draw = 2131296454;
        public static int dropdown_menuwithdraw = 2131296456;
        public static int email = 2131296463;
        public static int forgot = 2131296488;
        public static int gamenamechart = 2131296492;
        public static int gamenumberchart = 2131296493;
        public static int gridLayout = 2131296500;
        public static int haraf = 2131296505;
        public static int harafbahar = 2131296506;
        public static int helpButtonlayout = 2131296508;
        public static int history_icon = 2131296510;
        public static int icon_section = 2131296518;
        public static int jodi = 2131296532;
        public static int jodiCutCheckBox = 2131296533;
        public static int layout = 2131296537;
        public static int loadingLayout = 2131296547;
        public static int loadingText = 2131296548;
        public static int logout_button = 2131296550;
        public static int market_analysis = 2131296626;
        public static int mobile = 2131296627;
        public static int name = 2131296659;
        public static int notono = 2131296680;
        public static int number = 2131296681;
        public static int particulars = 2131296694;
        public static int password = 2131296695;
        public static int payButton = 2131296699;
        public static int paymentnumber = 2131296700;
        public static int playgame = 2131296704;
        public static int proceedwithdawbtn = 2131296708;
        public static int profile_image = 2131296709;
        public static int qrCodeImage = 2131296712;
        public static int recyclerview = 2131296716;
        public static int recyclerviewandar = 2131296717;
        public static int recyclerviewchart = 2131296718;
        public static int remark = 2131296719;
        public static int result = 2131296721;
        public static int scrollView = 2131296738;
        public static int secondnumber = 2131296750;
        public static int selectdate = 2131296752;
        public static int selectgame = 2131296754;
        public static int selectiontype = 2131296756;
        public static int share_icon = 2131296757;
        public static int single = 2131296765;
        public static int slider_image = 2131296769;
        public static int submit = 2131296798;
        public static int submit2 = 2131296799;
        public static int swipeRefreshLayout = 2131296802;
        public static int text = 2131296817;
        public static int title = 2131296834;
        public static int toolbar = 2131296838;
        public static int totalAmount = 2131296841;
        public static int totalamount = 2131296842;
        public static int transaction_amount = 2131296844;
        public static int upiDetailsLayout = 2131296857;
        public static int upiDetailsLayoutt = 2131296858;
        public static int upiIdd = 2131296859;
        public static int upiNotice = 2131296860;
        public static int uploadScreenshotButton = 2131296861;
        public static int user_mobile_number = 2131296863;
        public static int user_view_profile = 2131296864;
        public static int username = 2131296865;
        public static int videoLoadingSpinner = 2131296867;
        public static int viewPager = 2131296868;
        public static int whatsapp = 2131296878;
        public static int whatsappIcon = 2131296879;
        public static int withdraw_button = 2131296883;
        public static int withdraw_icon = 2131296884;

        private id() {}
    }

    public static final class layout {
        public static int activity_betting = 2131492892;
        public static int activity_chart_menu = 2131492893;
        public static int activity_crossing = 2131492894;
        public static int activity_deposit_money = 2131492895;
        public static int activity_games = 2131492896;
        public static int activity_haraf_games = 2131492897;
        public static int activity_howot = 2131492898;
        public static int activity_ledger = 2131492899;
        public static int activity_login = 2131492900;
        public static int activity_main = 2131492901;
        public static int activity_market_analysis = 2131492902;
        public static int activity_notice = 2131492903;
        public static int activity_notono = 2131492904;
        public static int activity_played = 2131492905;
        public static int activity_profile = 2131492906;
        public static int activity_rate = 2131492907;
        public static int activity_register = 2131492908;
        public static int activity_splash = 2131492909;
        public static int activity_tablechartdata = 2131492910;
        public static int activity_thankyou = 2131492911;
        public static int activity_transactions = 2131492912;
        public static int activity_withdraw = 2131492913;
        public static int betlayout = 2131492914;
        public static int chartmarketlist = 2131492915;
        public static int dialog_video = 2131492932;
        public static int footer = 2131492933;
        public static int header = 2131492934;
        public static int layoutwithdraw = 2131492935;
        public static int marketanalysislayout = 2131492940;
        public static int passbook = 2131493013;
        public static int played = 2131493014;
        public static int progress = 2131493015;
        public static int result_layout = 2131493016;
        public static int resultchartlayout = 2131493017;
        public static int slider_item = 2131493021;
        public static int transaction = 2131493023;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int bet = 2131820574;
        public static int chartsapi = 2131820584;
        public static int content = 2131820604;
        public static int first_fragment_label = 2131820617;
        public static int games = 2131820618;
        public static int gcm_defaultSenderId = 2131820619;
        public static int get_gateway = 2131820620;
        public static int google_api_key = 2131820621;
        public static int google_app_id = 2131820622;
        public static int google_crash_reporting_api_key = 2131820623;
        public static int google_storage_bucket = 2131820624;
        public static int hello_blank_fragment = 2131820625;
        public static int home = 2131820627;
        public static int ledger = 2131820631;
        public static int login = 2131820676;
        public static int lorem_ipsum = 2131820677;
        public static int market_analysis = 2131820689;
        public static int market_api = 2131820690;
        public static int market_list = 2131820691;
        public static int next = 2131820774;
        public static int passbook = 2131820775;
        public static int password = 2131820776;
        public static int previous = 2131820782;
        public static int profile = 2131820783;
        public static int project_id = 2131820784;
        public static int rate = 2131820785;
        public static int register = 2131820786;
        public static int sangam = 2131820787;
        public static int second_fragment_label = 2131820789;
        public static int settings = 2131820790;
        public static int title_activity_login = 2131820792;
        public static int transaction = 2131820793;
        public static int upi_verification = 2131820794;
        public static int withdraw = 2131820795;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_App_03_2025 = 2131886164;
        public static int Theme_App_03_2025 = 2131886636;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {}
    }
}
