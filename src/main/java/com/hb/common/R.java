package com.hb.common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int circleBackgroundColor = 2130903282;

        public static int circleWidth = 2130903284;

        public static int civ_border_color = 2130903291;

        public static int civ_border_overlay = 2130903292;

        public static int civ_border_width = 2130903293;

        public static int civ_circle_background_color = 2130903294;

        public static int civ_fill_color = 2130903295;

        public static int hl_bottomShow = 2130903651;

        public static int hl_cornerRadius = 2130903652;

        public static int hl_cornerRadius_leftBottom = 2130903653;

        public static int hl_cornerRadius_leftTop = 2130903654;

        public static int hl_cornerRadius_rightBottom = 2130903655;

        public static int hl_cornerRadius_rigthTop = 2130903656;

        public static int hl_dx = 2130903657;

        public static int hl_dy = 2130903658;

        public static int hl_isShowShadow = 2130903659;

        public static int hl_isSym = 2130903660;

        public static int hl_leftShow = 2130903661;

        public static int hl_rightShow = 2130903662;

        public static int hl_selectorMode = 2130903663;

        public static int hl_shadowBackColor = 2130903664;

        public static int hl_shadowBackColorClicked = 2130903665;

        public static int hl_shadowColor = 2130903666;

        public static int hl_shadowLimit = 2130903667;

        public static int hl_topShow = 2130903668;

        public static int maxProgress = 2130904045;

        public static int progress = 2130904196;

        public static int progressColor = 2130904199;

        public static int progressTextColor = 2130904202;

        public static int progressTextSize = 2130904203;

        public static int rcv_bottomLeftRadiu = 2130904219;

        public static int rcv_bottomRightRadiu = 2130904220;

        public static int rcv_topLeftRadiu = 2130904221;

        public static int rcv_topRightRadiu = 2130904222;

        public static int showProgressText = 2130904332;

        public static int startAngle = 2130904435;

        private attr() {
        }
    }

    public static final class color {
        public static int background = 2131034148;

        public static int black = 2131034153;

        public static int colorPrimary = 2131034181;

        public static int color_00b0e7 = 2131034182;

        public static int color_1a1a1a = 2131034183;

        public static int color_268aef = 2131034184;

        public static int color_2b2b2b = 2131034185;

        public static int color_377ef7 = 2131034187;

        public static int color_3d3d3d = 2131034189;

        public static int color_676767 = 2131034190;

        public static int color_878787 = 2131034193;

        public static int color_8d8d8d = 2131034194;

        public static int color_909090 = 2131034196;

        public static int color_9b9b9b = 2131034197;

        public static int color_9e9e9e = 2131034198;

        public static int color_A4A4A4 = 2131034199;

        public static int color_D8D8D8 = 2131034200;

        public static int color_black_80 = 2131034201;

        public static int color_f4f4f4 = 2131034203;

        public static int default_shadow_color = 2131034209;

        public static int default_shadowback_color = 2131034210;

        public static int white = 2131035046;

        private color() {
        }
    }

    public static final class dimen {
        public static int dimen_100dp = 2131099791;

        public static int dimen_101dp = 2131099792;

        public static int dimen_102dp = 2131099793;

        public static int dimen_103dp = 2131099794;

        public static int dimen_104dp = 2131099795;

        public static int dimen_105dp = 2131099796;

        public static int dimen_106dp = 2131099797;

        public static int dimen_107dp = 2131099798;

        public static int dimen_108dp = 2131099799;

        public static int dimen_109dp = 2131099800;

        public static int dimen_10dp = 2131099801;

        public static int dimen_10sp = 2131099802;

        public static int dimen_110dp = 2131099803;

        public static int dimen_111dp = 2131099804;

        public static int dimen_112dp = 2131099805;

        public static int dimen_113dp = 2131099806;

        public static int dimen_114dp = 2131099807;

        public static int dimen_115dp = 2131099808;

        public static int dimen_116dp = 2131099809;

        public static int dimen_117dp = 2131099810;

        public static int dimen_118dp = 2131099811;

        public static int dimen_119dp = 2131099812;

        public static int dimen_11dp = 2131099813;

        public static int dimen_11sp = 2131099814;

        public static int dimen_120dp = 2131099815;

        public static int dimen_121dp = 2131099816;

        public static int dimen_122dp = 2131099817;

        public static int dimen_123dp = 2131099818;

        public static int dimen_124dp = 2131099819;

        public static int dimen_125dp = 2131099820;

        public static int dimen_126dp = 2131099821;

        public static int dimen_127dp = 2131099822;

        public static int dimen_128dp = 2131099823;

        public static int dimen_129dp = 2131099824;

        public static int dimen_12dp = 2131099825;

        public static int dimen_12sp = 2131099826;

        public static int dimen_130dp = 2131099827;

        public static int dimen_131dp = 2131099828;

        public static int dimen_132dp = 2131099829;

        public static int dimen_133dp = 2131099830;

        public static int dimen_134dp = 2131099831;

        public static int dimen_135dp = 2131099832;

        public static int dimen_136dp = 2131099833;

        public static int dimen_137dp = 2131099834;

        public static int dimen_138dp = 2131099835;

        public static int dimen_139dp = 2131099836;

        public static int dimen_13dp = 2131099837;

        public static int dimen_13sp = 2131099838;

        public static int dimen_140dp = 2131099839;

        public static int dimen_141dp = 2131099840;

        public static int dimen_142dp = 2131099841;

        public static int dimen_143dp = 2131099842;

        public static int dimen_144dp = 2131099843;

        public static int dimen_145dp = 2131099844;

        public static int dimen_146dp = 2131099845;

        public static int dimen_147dp = 2131099846;

        public static int dimen_148dp = 2131099847;

        public static int dimen_149dp = 2131099848;

        public static int dimen_14dp = 2131099849;

        public static int dimen_14sp = 2131099850;

        public static int dimen_150dp = 2131099851;

        public static int dimen_151dp = 2131099852;

        public static int dimen_152dp = 2131099853;

        public static int dimen_153dp = 2131099854;

        public static int dimen_154dp = 2131099855;

        public static int dimen_155dp = 2131099856;

        public static int dimen_156dp = 2131099857;

        public static int dimen_157dp = 2131099858;

        public static int dimen_158dp = 2131099859;

        public static int dimen_159dp = 2131099860;

        public static int dimen_15dp = 2131099861;

        public static int dimen_15sp = 2131099862;

        public static int dimen_160dp = 2131099863;

        public static int dimen_161dp = 2131099864;

        public static int dimen_162dp = 2131099865;

        public static int dimen_163dp = 2131099866;

        public static int dimen_164dp = 2131099867;

        public static int dimen_165dp = 2131099868;

        public static int dimen_166dp = 2131099869;

        public static int dimen_167dp = 2131099870;

        public static int dimen_168dp = 2131099871;

        public static int dimen_169dp = 2131099872;

        public static int dimen_16dp = 2131099873;

        public static int dimen_16sp = 2131099874;

        public static int dimen_170dp = 2131099875;

        public static int dimen_171dp = 2131099876;

        public static int dimen_172dp = 2131099877;

        public static int dimen_173dp = 2131099878;

        public static int dimen_174dp = 2131099879;

        public static int dimen_175dp = 2131099880;

        public static int dimen_176dp = 2131099881;

        public static int dimen_177dp = 2131099882;

        public static int dimen_178dp = 2131099883;

        public static int dimen_179dp = 2131099884;

        public static int dimen_17dp = 2131099885;

        public static int dimen_17sp = 2131099886;

        public static int dimen_180dp = 2131099887;

        public static int dimen_181dp = 2131099888;

        public static int dimen_182dp = 2131099889;

        public static int dimen_183dp = 2131099890;

        public static int dimen_184dp = 2131099891;

        public static int dimen_185dp = 2131099892;

        public static int dimen_186dp = 2131099893;

        public static int dimen_187dp = 2131099894;

        public static int dimen_188dp = 2131099895;

        public static int dimen_189dp = 2131099896;

        public static int dimen_18dp = 2131099897;

        public static int dimen_18sp = 2131099898;

        public static int dimen_190dp = 2131099899;

        public static int dimen_191dp = 2131099900;

        public static int dimen_192dp = 2131099901;

        public static int dimen_193dp = 2131099902;

        public static int dimen_194dp = 2131099903;

        public static int dimen_195dp = 2131099904;

        public static int dimen_196dp = 2131099905;

        public static int dimen_197dp = 2131099906;

        public static int dimen_198dp = 2131099907;

        public static int dimen_199dp = 2131099908;

        public static int dimen_19dp = 2131099909;

        public static int dimen_19sp = 2131099910;

        public static int dimen_1dp = 2131099911;

        public static int dimen_200dp = 2131099912;

        public static int dimen_201dp = 2131099913;

        public static int dimen_202dp = 2131099914;

        public static int dimen_203dp = 2131099915;

        public static int dimen_204dp = 2131099916;

        public static int dimen_205dp = 2131099917;

        public static int dimen_206dp = 2131099918;

        public static int dimen_207dp = 2131099919;

        public static int dimen_208dp = 2131099920;

        public static int dimen_209dp = 2131099921;

        public static int dimen_20dp = 2131099922;

        public static int dimen_20sp = 2131099923;

        public static int dimen_210dp = 2131099924;

        public static int dimen_211dp = 2131099925;

        public static int dimen_212dp = 2131099926;

        public static int dimen_213dp = 2131099927;

        public static int dimen_214dp = 2131099928;

        public static int dimen_215dp = 2131099929;

        public static int dimen_216dp = 2131099930;

        public static int dimen_217dp = 2131099931;

        public static int dimen_218dp = 2131099932;

        public static int dimen_219dp = 2131099933;

        public static int dimen_21dp = 2131099934;

        public static int dimen_21sp = 2131099935;

        public static int dimen_220dp = 2131099936;

        public static int dimen_221dp = 2131099937;

        public static int dimen_222dp = 2131099938;

        public static int dimen_223dp = 2131099939;

        public static int dimen_224dp = 2131099940;

        public static int dimen_225dp = 2131099941;

        public static int dimen_226dp = 2131099942;

        public static int dimen_227dp = 2131099943;

        public static int dimen_228dp = 2131099944;

        public static int dimen_229dp = 2131099945;

        public static int dimen_22dp = 2131099946;

        public static int dimen_22sp = 2131099947;

        public static int dimen_230dp = 2131099948;

        public static int dimen_231dp = 2131099949;

        public static int dimen_232dp = 2131099950;

        public static int dimen_233dp = 2131099951;

        public static int dimen_234dp = 2131099952;

        public static int dimen_235dp = 2131099953;

        public static int dimen_236dp = 2131099954;

        public static int dimen_237dp = 2131099955;

        public static int dimen_238dp = 2131099956;

        public static int dimen_239dp = 2131099957;

        public static int dimen_23dp = 2131099958;

        public static int dimen_23sp = 2131099959;

        public static int dimen_240dp = 2131099960;

        public static int dimen_241dp = 2131099961;

        public static int dimen_242dp = 2131099962;

        public static int dimen_243dp = 2131099963;

        public static int dimen_244dp = 2131099964;

        public static int dimen_245dp = 2131099965;

        public static int dimen_246dp = 2131099966;

        public static int dimen_247dp = 2131099967;

        public static int dimen_248dp = 2131099968;

        public static int dimen_249dp = 2131099969;

        public static int dimen_24dp = 2131099970;

        public static int dimen_24sp = 2131099971;

        public static int dimen_250dp = 2131099972;

        public static int dimen_251dp = 2131099973;

        public static int dimen_252dp = 2131099974;

        public static int dimen_253dp = 2131099975;

        public static int dimen_254dp = 2131099976;

        public static int dimen_255dp = 2131099977;

        public static int dimen_256dp = 2131099978;

        public static int dimen_257dp = 2131099979;

        public static int dimen_258dp = 2131099980;

        public static int dimen_259dp = 2131099981;

        public static int dimen_25dp = 2131099982;

        public static int dimen_25sp = 2131099983;

        public static int dimen_260dp = 2131099984;

        public static int dimen_261dp = 2131099985;

        public static int dimen_262dp = 2131099986;

        public static int dimen_263dp = 2131099987;

        public static int dimen_264dp = 2131099988;

        public static int dimen_265dp = 2131099989;

        public static int dimen_266dp = 2131099990;

        public static int dimen_267dp = 2131099991;

        public static int dimen_268dp = 2131099992;

        public static int dimen_269dp = 2131099993;

        public static int dimen_26dp = 2131099994;

        public static int dimen_26sp = 2131099995;

        public static int dimen_270dp = 2131099996;

        public static int dimen_271dp = 2131099997;

        public static int dimen_272dp = 2131099998;

        public static int dimen_273dp = 2131099999;

        public static int dimen_274dp = 2131100000;

        public static int dimen_275dp = 2131100001;

        public static int dimen_276dp = 2131100002;

        public static int dimen_277dp = 2131100003;

        public static int dimen_278dp = 2131100004;

        public static int dimen_279dp = 2131100005;

        public static int dimen_27dp = 2131100006;

        public static int dimen_27sp = 2131100007;

        public static int dimen_280dp = 2131100008;

        public static int dimen_281dp = 2131100009;

        public static int dimen_282dp = 2131100010;

        public static int dimen_283dp = 2131100011;

        public static int dimen_284dp = 2131100012;

        public static int dimen_285dp = 2131100013;

        public static int dimen_286dp = 2131100014;

        public static int dimen_287dp = 2131100015;

        public static int dimen_288dp = 2131100016;

        public static int dimen_289dp = 2131100017;

        public static int dimen_28dp = 2131100018;

        public static int dimen_28sp = 2131100019;

        public static int dimen_290dp = 2131100020;

        public static int dimen_291dp = 2131100021;

        public static int dimen_292dp = 2131100022;

        public static int dimen_293dp = 2131100023;

        public static int dimen_294dp = 2131100024;

        public static int dimen_295dp = 2131100025;

        public static int dimen_296dp = 2131100026;

        public static int dimen_297dp = 2131100027;

        public static int dimen_298dp = 2131100028;

        public static int dimen_299dp = 2131100029;

        public static int dimen_29dp = 2131100030;

        public static int dimen_29sp = 2131100031;

        public static int dimen_2dp = 2131100032;

        public static int dimen_300dp = 2131100033;

        public static int dimen_301dp = 2131100034;

        public static int dimen_302dp = 2131100035;

        public static int dimen_303dp = 2131100036;

        public static int dimen_304dp = 2131100037;

        public static int dimen_305dp = 2131100038;

        public static int dimen_306dp = 2131100039;

        public static int dimen_30dp = 2131100040;

        public static int dimen_30sp = 2131100041;

        public static int dimen_31dp = 2131100042;

        public static int dimen_31sp = 2131100043;

        public static int dimen_32dp = 2131100044;

        public static int dimen_32sp = 2131100045;

        public static int dimen_33dp = 2131100046;

        public static int dimen_33sp = 2131100047;

        public static int dimen_34dp = 2131100048;

        public static int dimen_34sp = 2131100049;

        public static int dimen_35dp = 2131100050;

        public static int dimen_35sp = 2131100051;

        public static int dimen_36dp = 2131100052;

        public static int dimen_36sp = 2131100053;

        public static int dimen_37dp = 2131100054;

        public static int dimen_37sp = 2131100055;

        public static int dimen_38dp = 2131100056;

        public static int dimen_38sp = 2131100057;

        public static int dimen_39dp = 2131100058;

        public static int dimen_39sp = 2131100059;

        public static int dimen_3dp = 2131100060;

        public static int dimen_40dp = 2131100061;

        public static int dimen_40sp = 2131100062;

        public static int dimen_41dp = 2131100063;

        public static int dimen_41sp = 2131100064;

        public static int dimen_42dp = 2131100065;

        public static int dimen_42sp = 2131100066;

        public static int dimen_43dp = 2131100067;

        public static int dimen_43sp = 2131100068;

        public static int dimen_44dp = 2131100069;

        public static int dimen_44sp = 2131100070;

        public static int dimen_45dp = 2131100071;

        public static int dimen_45sp = 2131100072;

        public static int dimen_46dp = 2131100073;

        public static int dimen_46sp = 2131100074;

        public static int dimen_47dp = 2131100075;

        public static int dimen_47sp = 2131100076;

        public static int dimen_48dp = 2131100077;

        public static int dimen_48sp = 2131100078;

        public static int dimen_49dp = 2131100079;

        public static int dimen_49sp = 2131100080;

        public static int dimen_4dp = 2131100081;

        public static int dimen_4sp = 2131100082;

        public static int dimen_50dp = 2131100083;

        public static int dimen_50sp = 2131100084;

        public static int dimen_51dp = 2131100085;

        public static int dimen_51sp = 2131100086;

        public static int dimen_52dp = 2131100087;

        public static int dimen_52sp = 2131100088;

        public static int dimen_53dp = 2131100089;

        public static int dimen_53sp = 2131100090;

        public static int dimen_54dp = 2131100091;

        public static int dimen_54sp = 2131100092;

        public static int dimen_55dp = 2131100093;

        public static int dimen_55sp = 2131100094;

        public static int dimen_56dp = 2131100095;

        public static int dimen_56sp = 2131100096;

        public static int dimen_57dp = 2131100097;

        public static int dimen_57sp = 2131100098;

        public static int dimen_58dp = 2131100099;

        public static int dimen_58sp = 2131100100;

        public static int dimen_59dp = 2131100101;

        public static int dimen_59sp = 2131100102;

        public static int dimen_5dp = 2131100103;

        public static int dimen_5sp = 2131100104;

        public static int dimen_60dp = 2131100105;

        public static int dimen_60sp = 2131100106;

        public static int dimen_61dp = 2131100107;

        public static int dimen_61sp = 2131100108;

        public static int dimen_62dp = 2131100109;

        public static int dimen_62sp = 2131100110;

        public static int dimen_63dp = 2131100111;

        public static int dimen_63sp = 2131100112;

        public static int dimen_64dp = 2131100113;

        public static int dimen_64sp = 2131100114;

        public static int dimen_65dp = 2131100115;

        public static int dimen_65sp = 2131100116;

        public static int dimen_66dp = 2131100117;

        public static int dimen_66sp = 2131100118;

        public static int dimen_67dp = 2131100119;

        public static int dimen_67sp = 2131100120;

        public static int dimen_68dp = 2131100121;

        public static int dimen_68sp = 2131100122;

        public static int dimen_69dp = 2131100123;

        public static int dimen_69sp = 2131100124;

        public static int dimen_6dp = 2131100125;

        public static int dimen_6sp = 2131100126;

        public static int dimen_70dp = 2131100127;

        public static int dimen_70sp = 2131100128;

        public static int dimen_71dp = 2131100129;

        public static int dimen_72dp = 2131100130;

        public static int dimen_73dp = 2131100131;

        public static int dimen_74dp = 2131100132;

        public static int dimen_75_point = 2131100133;

        public static int dimen_75dp = 2131100134;

        public static int dimen_76dp = 2131100135;

        public static int dimen_77dp = 2131100136;

        public static int dimen_78dp = 2131100137;

        public static int dimen_79dp = 2131100138;

        public static int dimen_7dp = 2131100139;

        public static int dimen_7sp = 2131100140;

        public static int dimen_80dp = 2131100141;

        public static int dimen_81dp = 2131100142;

        public static int dimen_82dp = 2131100143;

        public static int dimen_83dp = 2131100144;

        public static int dimen_84dp = 2131100145;

        public static int dimen_85dp = 2131100146;

        public static int dimen_86dp = 2131100147;

        public static int dimen_87dp = 2131100148;

        public static int dimen_88dp = 2131100149;

        public static int dimen_89dp = 2131100150;

        public static int dimen_8dp = 2131100151;

        public static int dimen_8sp = 2131100152;

        public static int dimen_90dp = 2131100153;

        public static int dimen_91dp = 2131100154;

        public static int dimen_92dp = 2131100155;

        public static int dimen_93dp = 2131100156;

        public static int dimen_94dp = 2131100157;

        public static int dimen_95dp = 2131100158;

        public static int dimen_96dp = 2131100159;

        public static int dimen_97dp = 2131100160;

        public static int dimen_98dp = 2131100161;

        public static int dimen_99dp = 2131100162;

        public static int dimen_9dp = 2131100163;

        public static int dimen_9sp = 2131100164;

        public static int dimen_half = 2131100165;

        public static int dimen_half_15dp = 2131100166;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_empty_tips = 2131165456;

        private drawable() {
        }
    }

    public static final class id {
        public static int angle0 = 2131230818;

        public static int angle180 = 2131230819;

        public static int angle270 = 2131230820;

        public static int angle90 = 2131230821;

        public static int flEmptyContainer = 2131231084;

        public static int iv_icon = 2131231235;

        public static int tv_empty_tips = 2131231965;

        private id() {
        }
    }

    public static final class layout {
        public static int layout_recyclerview_empty = 2131427630;

        public static int layout_recyclerview_empty2 = 2131427631;

        private layout() {
        }
    }

    public static final class string {
        public static int no_data = 2131821086;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_CloudPhone = 2131886170;

        public static int CustomDialog_1 = 2131886374;

        public static int FullScreenTheme = 2131886385;

        public static int MyClassicsHeader = 2131886406;

        private style() {
        }
    }

    public static final class styleable {
        public static int CircleImageView_civ_border_color = 0;

        public static int CircleImageView_civ_border_overlay = 1;

        public static int CircleImageView_civ_border_width = 2;

        public static int CircleImageView_civ_circle_background_color = 3;

        public static int CircleImageView_civ_fill_color = 4;

        public static int CircularProgressBar_circleBackgroundColor = 0;

        public static int CircularProgressBar_circleWidth = 1;

        public static int CircularProgressBar_maxProgress = 2;

        public static int CircularProgressBar_progress = 3;

        public static int CircularProgressBar_progressColor = 4;

        public static int CircularProgressBar_progressTextColor = 5;

        public static int CircularProgressBar_progressTextSize = 6;

        public static int CircularProgressBar_showProgressText = 7;

        public static int CircularProgressBar_startAngle = 8;

        public static int RadiusCardView_rcv_bottomLeftRadiu = 0;

        public static int RadiusCardView_rcv_bottomRightRadiu = 1;

        public static int RadiusCardView_rcv_topLeftRadiu = 2;

        public static int RadiusCardView_rcv_topRightRadiu = 3;

        public static int ShadowLayout_hl_bottomShow = 0;

        public static int ShadowLayout_hl_cornerRadius = 1;

        public static int ShadowLayout_hl_cornerRadius_leftBottom = 2;

        public static int ShadowLayout_hl_cornerRadius_leftTop = 3;

        public static int ShadowLayout_hl_cornerRadius_rightBottom = 4;

        public static int ShadowLayout_hl_cornerRadius_rigthTop = 5;

        public static int ShadowLayout_hl_dx = 6;

        public static int ShadowLayout_hl_dy = 7;

        public static int ShadowLayout_hl_isShowShadow = 8;

        public static int ShadowLayout_hl_isSym = 9;

        public static int ShadowLayout_hl_leftShow = 10;

        public static int ShadowLayout_hl_rightShow = 11;

        public static int ShadowLayout_hl_selectorMode = 12;

        public static int ShadowLayout_hl_shadowBackColor = 13;

        public static int ShadowLayout_hl_shadowBackColorClicked = 14;

        public static int ShadowLayout_hl_shadowColor = 15;

        public static int ShadowLayout_hl_shadowLimit = 16;

        public static int ShadowLayout_hl_topShow = 17;

        public static int[] CircleImageView = { 
      2130903291, 2130903292, 2130903293, 2130903294, 
      2130903295 };

        public static int[] CircularProgressBar = { 
      2130903282, 2130903284, 2130904045, 2130904196, 
      2130904199, 2130904202, 2130904203, 2130904332, 
      2130904435 };

        public static int[] RadiusCardView = { 
      2130904219, 2130904220, 2130904221, 2130904222 };

        public static int[] ShadowLayout = { 
      2130903651, 2130903652, 2130903653, 2130903654, 
      2130903655, 2130903656, 2130903657, 2130903658, 
      2130903659, 2130903660, 2130903661, 2130903662, 
      2130903663, 2130903664, 2130903665, 2130903666, 
      2130903667, 2130903668 };

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132017155;

        private xml() {
        }
    }
}
