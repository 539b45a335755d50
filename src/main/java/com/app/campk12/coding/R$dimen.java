/*
 * Gives each named dimension resource a fixed int ID, in the form the Android build produces for R
 * classes, so Java code can name a dimension while the packaged resource table supplies its actual
 * size. Nothing here computes anything: every member is a constant with its value written out, and
 * a platform lookup such as Resources.getDimensionPixelSize takes one of these IDs and returns
 * pixels. The 1244 fields appear in character order of their names, and their values climb by
 * exactly one from 0x7f060000 to 0x7f0604db with no gap. Because each field is a compile-time
 * constant, code that uses one carries the bare number rather than a link back to this class.
 */
package com.app.campk12.coding;

/**
 * A namespace of int constants with no state or behaviour. Being final, it cannot be subclassed.
 * Callers only read its fields, so its order of use doesn't matter and no setup is needed before
 * any value is available. Code in the same package can refer to these IDs by simple class name,
 * and other packages need the import.
 */
public final class R$dimen {
  /**
   * First entry and base of the sequence: 0x7f060000 is 2131099648 in decimal. Each later field
   * equals this base plus its zero-based position in the list. So a number seen in a log can be
   * matched to a name by subtracting 2131099648 and counting that many fields down from here. The
   * value is a positive int, so it can never equal 0, which the platform uses to mean no resource.
   */
  public static final int _100sdp = 0x7f060000;

  /**
   * Sits right after _100sdp because the two names agree up to the letter after the first s, and
   * there 'd' sorts before 's'. Its value is therefore the base plus one, 0x7f060001. Wherever a
   * number appears in this list with both the sdp and the ssp ending, the two names are neighbours
   * for the same reason.
   */
  public static final int _100ssp = 0x7f060001;

  public static final int _101sdp = 0x7f060002;

  public static final int _102sdp = 0x7f060003;

  public static final int _103sdp = 0x7f060004;

  public static final int _104sdp = 0x7f060005;

  public static final int _105sdp = 0x7f060006;

  public static final int _106sdp = 0x7f060007;

  public static final int _107sdp = 0x7f060008;

  public static final int _108sdp = 0x7f060009;

  public static final int _109sdp = 0x7f06000a;

  /**
   * _10sdp lands after _109sdp, not before _100sdp. Comparing "_109sdp" with "_10sdp", the first
   * three characters match and then '9' (code 57) is smaller than 's' (code 115). The order is
   * plain character order, not numeric order, so an ID's size says nothing about the number in its
   * name. One field's ID can't be found by arithmetic on another's name.
   */
  public static final int _10sdp = 0x7f06000b;

  /**
   * Takes the next ID, 0x7f06000c, after its sdp partner. Code that looks an ID up by name at
   * runtime, through Resources.getIdentifier with this name and the dimen type, gets the same
   * number from a matching resource table. A misspelt name there returns 0 silently, while a
   * misspelt field name here fails to compile.
   */
  public static final int _10ssp = 0x7f06000c;

  public static final int _110sdp = 0x7f06000d;

  public static final int _111sdp = 0x7f06000e;

  public static final int _112sdp = 0x7f06000f;

  public static final int _113sdp = 0x7f060010;

  public static final int _114sdp = 0x7f060011;

  public static final int _115sdp = 0x7f060012;

  public static final int _116sdp = 0x7f060013;

  public static final int _117sdp = 0x7f060014;

  public static final int _118sdp = 0x7f060015;

  public static final int _119sdp = 0x7f060016;

  public static final int _11sdp = 0x7f060017;

  public static final int _11ssp = 0x7f060018;

  public static final int _120sdp = 0x7f060019;

  public static final int _121sdp = 0x7f06001a;

  public static final int _122sdp = 0x7f06001b;

  public static final int _123sdp = 0x7f06001c;

  public static final int _124sdp = 0x7f06001d;

  public static final int _125sdp = 0x7f06001e;

  public static final int _126sdp = 0x7f06001f;

  public static final int _127sdp = 0x7f060020;

  public static final int _128sdp = 0x7f060021;

  public static final int _129sdp = 0x7f060022;

  public static final int _12sdp = 0x7f060023;

  public static final int _12ssp = 0x7f060024;

  public static final int _130sdp = 0x7f060025;

  public static final int _131sdp = 0x7f060026;

  public static final int _132sdp = 0x7f060027;

  public static final int _133sdp = 0x7f060028;

  public static final int _134sdp = 0x7f060029;

  public static final int _135sdp = 0x7f06002a;

  public static final int _136sdp = 0x7f06002b;

  public static final int _137sdp = 0x7f06002c;

  public static final int _138sdp = 0x7f06002d;

  public static final int _139sdp = 0x7f06002e;

  public static final int _13sdp = 0x7f06002f;

  public static final int _13ssp = 0x7f060030;

  public static final int _140sdp = 0x7f060031;

  public static final int _141sdp = 0x7f060032;

  public static final int _142sdp = 0x7f060033;

  public static final int _143sdp = 0x7f060034;

  public static final int _144sdp = 0x7f060035;

  public static final int _145sdp = 0x7f060036;

  public static final int _146sdp = 0x7f060037;

  public static final int _147sdp = 0x7f060038;

  public static final int _148sdp = 0x7f060039;

  public static final int _149sdp = 0x7f06003a;

  public static final int _14sdp = 0x7f06003b;

  public static final int _14ssp = 0x7f06003c;

  public static final int _150sdp = 0x7f06003d;

  public static final int _151sdp = 0x7f06003e;

  public static final int _152sdp = 0x7f06003f;

  public static final int _153sdp = 0x7f060040;

  public static final int _154sdp = 0x7f060041;

  public static final int _155sdp = 0x7f060042;

  public static final int _156sdp = 0x7f060043;

  public static final int _157sdp = 0x7f060044;

  public static final int _158sdp = 0x7f060045;

  public static final int _159sdp = 0x7f060046;

  public static final int _15sdp = 0x7f060047;

  public static final int _15ssp = 0x7f060048;

  public static final int _160sdp = 0x7f060049;

  public static final int _161sdp = 0x7f06004a;

  public static final int _162sdp = 0x7f06004b;

  public static final int _163sdp = 0x7f06004c;

  public static final int _164sdp = 0x7f06004d;

  public static final int _165sdp = 0x7f06004e;

  public static final int _166sdp = 0x7f06004f;

  public static final int _167sdp = 0x7f060050;

  public static final int _168sdp = 0x7f060051;

  public static final int _169sdp = 0x7f060052;

  public static final int _16sdp = 0x7f060053;

  public static final int _16ssp = 0x7f060054;

  public static final int _170sdp = 0x7f060055;

  public static final int _171sdp = 0x7f060056;

  public static final int _172sdp = 0x7f060057;

  public static final int _173sdp = 0x7f060058;

  public static final int _174sdp = 0x7f060059;

  public static final int _175sdp = 0x7f06005a;

  public static final int _176sdp = 0x7f06005b;

  public static final int _177sdp = 0x7f06005c;

  public static final int _178sdp = 0x7f06005d;

  public static final int _179sdp = 0x7f06005e;

  public static final int _17sdp = 0x7f06005f;

  public static final int _17ssp = 0x7f060060;

  public static final int _180sdp = 0x7f060061;

  public static final int _181sdp = 0x7f060062;

  public static final int _182sdp = 0x7f060063;

  public static final int _183sdp = 0x7f060064;

  public static final int _184sdp = 0x7f060065;

  public static final int _185sdp = 0x7f060066;

  public static final int _186sdp = 0x7f060067;

  public static final int _187sdp = 0x7f060068;

  public static final int _188sdp = 0x7f060069;

  public static final int _189sdp = 0x7f06006a;

  public static final int _18sdp = 0x7f06006b;

  public static final int _18ssp = 0x7f06006c;

  public static final int _190sdp = 0x7f06006d;

  public static final int _191sdp = 0x7f06006e;

  public static final int _192sdp = 0x7f06006f;

  public static final int _193sdp = 0x7f060070;

  public static final int _194sdp = 0x7f060071;

  public static final int _195sdp = 0x7f060072;

  public static final int _196sdp = 0x7f060073;

  public static final int _197sdp = 0x7f060074;

  public static final int _198sdp = 0x7f060075;

  public static final int _199sdp = 0x7f060076;

  public static final int _19sdp = 0x7f060077;

  public static final int _19ssp = 0x7f060078;

  /**
   * The single-digit _1sdp comes after every name that starts with _1 followed by another digit,
   * because after the shared "_1" any digit sorts before 's'. All the ten-to-nineteen and
   * hundred-to-hundred-ninety-nine names therefore come first. That puts _1sdp at 0x7f060079,
   * index 121 from the base, the 122nd field.
   */
  public static final int _1sdp = 0x7f060079;

  /**
   * The ssp counterpart of _1sdp, at index 122. Because these are compile-time constants, a class
   * compiled against this file holds 0x7f06007a itself. If this number changed and only this file
   * were rebuilt, the older class would keep asking the resource table for the old entry.
   */
  public static final int _1ssp = 0x7f06007a;

  /**
   * Opens the block of names whose number starts with 2, since every "_2…" string sorts after
   * every "_1…" string. Each leading digit forms such a block. Inside it, the three-digit names
   * come in order, each two-digit name follows the last three-digit name sharing its first two
   * characters, and the single-digit name closes the block.
   */
  public static final int _200sdp = 0x7f06007b;

  public static final int _201sdp = 0x7f06007c;

  public static final int _202sdp = 0x7f06007d;

  public static final int _203sdp = 0x7f06007e;

  public static final int _204sdp = 0x7f06007f;

  public static final int _205sdp = 0x7f060080;

  public static final int _206sdp = 0x7f060081;

  public static final int _207sdp = 0x7f060082;

  public static final int _208sdp = 0x7f060083;

  public static final int _209sdp = 0x7f060084;

  public static final int _20sdp = 0x7f060085;

  public static final int _20ssp = 0x7f060086;

  public static final int _210sdp = 0x7f060087;

  public static final int _211sdp = 0x7f060088;

  public static final int _212sdp = 0x7f060089;

  public static final int _213sdp = 0x7f06008a;

  public static final int _214sdp = 0x7f06008b;

  public static final int _215sdp = 0x7f06008c;

  public static final int _216sdp = 0x7f06008d;

  public static final int _217sdp = 0x7f06008e;

  public static final int _218sdp = 0x7f06008f;

  public static final int _219sdp = 0x7f060090;

  public static final int _21sdp = 0x7f060091;

  public static final int _21ssp = 0x7f060092;

  public static final int _220sdp = 0x7f060093;

  public static final int _221sdp = 0x7f060094;

  public static final int _222sdp = 0x7f060095;

  public static final int _223sdp = 0x7f060096;

  public static final int _224sdp = 0x7f060097;

  public static final int _225sdp = 0x7f060098;

  public static final int _226sdp = 0x7f060099;

  public static final int _227sdp = 0x7f06009a;

  public static final int _228sdp = 0x7f06009b;

  public static final int _229sdp = 0x7f06009c;

  public static final int _22sdp = 0x7f06009d;

  public static final int _22ssp = 0x7f06009e;

  public static final int _230sdp = 0x7f06009f;

  public static final int _231sdp = 0x7f0600a0;

  public static final int _232sdp = 0x7f0600a1;

  public static final int _233sdp = 0x7f0600a2;

  public static final int _234sdp = 0x7f0600a3;

  public static final int _235sdp = 0x7f0600a4;

  public static final int _236sdp = 0x7f0600a5;

  public static final int _237sdp = 0x7f0600a6;

  public static final int _238sdp = 0x7f0600a7;

  public static final int _239sdp = 0x7f0600a8;

  public static final int _23sdp = 0x7f0600a9;

  public static final int _23ssp = 0x7f0600aa;

  public static final int _240sdp = 0x7f0600ab;

  public static final int _241sdp = 0x7f0600ac;

  public static final int _242sdp = 0x7f0600ad;

  public static final int _243sdp = 0x7f0600ae;

  public static final int _244sdp = 0x7f0600af;

  public static final int _245sdp = 0x7f0600b0;

  public static final int _246sdp = 0x7f0600b1;

  public static final int _247sdp = 0x7f0600b2;

  public static final int _248sdp = 0x7f0600b3;

  public static final int _249sdp = 0x7f0600b4;

  public static final int _24sdp = 0x7f0600b5;

  public static final int _24ssp = 0x7f0600b6;

  public static final int _250sdp = 0x7f0600b7;

  public static final int _251sdp = 0x7f0600b8;

  public static final int _252sdp = 0x7f0600b9;

  public static final int _253sdp = 0x7f0600ba;

  public static final int _254sdp = 0x7f0600bb;

  public static final int _255sdp = 0x7f0600bc;

  public static final int _256sdp = 0x7f0600bd;

  public static final int _257sdp = 0x7f0600be;

  public static final int _258sdp = 0x7f0600bf;

  public static final int _259sdp = 0x7f0600c0;

  public static final int _25sdp = 0x7f0600c1;

  public static final int _25ssp = 0x7f0600c2;

  public static final int _260sdp = 0x7f0600c3;

  public static final int _261sdp = 0x7f0600c4;

  public static final int _262sdp = 0x7f0600c5;

  public static final int _263sdp = 0x7f0600c6;

  public static final int _264sdp = 0x7f0600c7;

  public static final int _265sdp = 0x7f0600c8;

  public static final int _266sdp = 0x7f0600c9;

  public static final int _267sdp = 0x7f0600ca;

  public static final int _268sdp = 0x7f0600cb;

  public static final int _269sdp = 0x7f0600cc;

  public static final int _26sdp = 0x7f0600cd;

  public static final int _26ssp = 0x7f0600ce;

  public static final int _270sdp = 0x7f0600cf;

  public static final int _271sdp = 0x7f0600d0;

  public static final int _272sdp = 0x7f0600d1;

  public static final int _273sdp = 0x7f0600d2;

  public static final int _274sdp = 0x7f0600d3;

  public static final int _275sdp = 0x7f0600d4;

  public static final int _276sdp = 0x7f0600d5;

  public static final int _277sdp = 0x7f0600d6;

  public static final int _278sdp = 0x7f0600d7;

  public static final int _279sdp = 0x7f0600d8;

  public static final int _27sdp = 0x7f0600d9;

  public static final int _27ssp = 0x7f0600da;

  public static final int _280sdp = 0x7f0600db;

  public static final int _281sdp = 0x7f0600dc;

  public static final int _282sdp = 0x7f0600dd;

  public static final int _283sdp = 0x7f0600de;

  public static final int _284sdp = 0x7f0600df;

  public static final int _285sdp = 0x7f0600e0;

  public static final int _286sdp = 0x7f0600e1;

  public static final int _287sdp = 0x7f0600e2;

  public static final int _288sdp = 0x7f0600e3;

  public static final int _289sdp = 0x7f0600e4;

  public static final int _28sdp = 0x7f0600e5;

  public static final int _28ssp = 0x7f0600e6;

  public static final int _290sdp = 0x7f0600e7;

  public static final int _291sdp = 0x7f0600e8;

  public static final int _292sdp = 0x7f0600e9;

  public static final int _293sdp = 0x7f0600ea;

  public static final int _294sdp = 0x7f0600eb;

  public static final int _295sdp = 0x7f0600ec;

  public static final int _296sdp = 0x7f0600ed;

  public static final int _297sdp = 0x7f0600ee;

  public static final int _298sdp = 0x7f0600ef;

  public static final int _299sdp = 0x7f0600f0;

  public static final int _29sdp = 0x7f0600f1;

  public static final int _29ssp = 0x7f0600f2;

  /**
   * _2sdp closes the block for the digit 2 at 0x7f0600f3, index 243 from the base, which is
   * 2131099891 in decimal. Subtracting 0x7f060000 from any ID in this class gives its index the
   * same way. For example, 0x7f0600f3 − 0x7f060000 = 0xf3 = 243.
   */
  public static final int _2sdp = 0x7f0600f3;

  /**
   * Holds the next index, 244, directly after its sdp partner. The field's type is plain int, so
   * the compiler doesn't stop this ID from being passed where a string, color or layout ID is
   * expected. A mix-up like that only shows up at runtime as a wrong value or a not-found error.
   */
  public static final int _2ssp = 0x7f0600f4;

  public static final int _300sdp = 0x7f0600f5;

  public static final int _301sdp = 0x7f0600f6;

  public static final int _302sdp = 0x7f0600f7;

  public static final int _303sdp = 0x7f0600f8;

  public static final int _304sdp = 0x7f0600f9;

  public static final int _305sdp = 0x7f0600fa;

  public static final int _306sdp = 0x7f0600fb;

  public static final int _307sdp = 0x7f0600fc;

  public static final int _308sdp = 0x7f0600fd;

  public static final int _309sdp = 0x7f0600fe;

  public static final int _30sdp = 0x7f0600ff;

  public static final int _30ssp = 0x7f060100;

  public static final int _310sdp = 0x7f060101;

  public static final int _311sdp = 0x7f060102;

  public static final int _312sdp = 0x7f060103;

  public static final int _313sdp = 0x7f060104;

  public static final int _314sdp = 0x7f060105;

  public static final int _315sdp = 0x7f060106;

  public static final int _316sdp = 0x7f060107;

  public static final int _317sdp = 0x7f060108;

  public static final int _318sdp = 0x7f060109;

  public static final int _319sdp = 0x7f06010a;

  public static final int _31sdp = 0x7f06010b;

  public static final int _31ssp = 0x7f06010c;

  public static final int _320sdp = 0x7f06010d;

  public static final int _321sdp = 0x7f06010e;

  public static final int _322sdp = 0x7f06010f;

  public static final int _323sdp = 0x7f060110;

  public static final int _324sdp = 0x7f060111;

  public static final int _325sdp = 0x7f060112;

  public static final int _326sdp = 0x7f060113;

  public static final int _327sdp = 0x7f060114;

  public static final int _328sdp = 0x7f060115;

  public static final int _329sdp = 0x7f060116;

  public static final int _32sdp = 0x7f060117;

  public static final int _32ssp = 0x7f060118;

  public static final int _330sdp = 0x7f060119;

  public static final int _331sdp = 0x7f06011a;

  public static final int _332sdp = 0x7f06011b;

  public static final int _333sdp = 0x7f06011c;

  public static final int _334sdp = 0x7f06011d;

  public static final int _335sdp = 0x7f06011e;

  public static final int _336sdp = 0x7f06011f;

  public static final int _337sdp = 0x7f060120;

  public static final int _338sdp = 0x7f060121;

  public static final int _339sdp = 0x7f060122;

  public static final int _33sdp = 0x7f060123;

  public static final int _33ssp = 0x7f060124;

  public static final int _340sdp = 0x7f060125;

  public static final int _341sdp = 0x7f060126;

  public static final int _342sdp = 0x7f060127;

  public static final int _343sdp = 0x7f060128;

  public static final int _344sdp = 0x7f060129;

  public static final int _345sdp = 0x7f06012a;

  public static final int _346sdp = 0x7f06012b;

  public static final int _347sdp = 0x7f06012c;

  public static final int _348sdp = 0x7f06012d;

  public static final int _349sdp = 0x7f06012e;

  public static final int _34sdp = 0x7f06012f;

  public static final int _34ssp = 0x7f060130;

  public static final int _350sdp = 0x7f060131;

  public static final int _351sdp = 0x7f060132;

  public static final int _352sdp = 0x7f060133;

  public static final int _353sdp = 0x7f060134;

  public static final int _354sdp = 0x7f060135;

  public static final int _355sdp = 0x7f060136;

  public static final int _356sdp = 0x7f060137;

  public static final int _357sdp = 0x7f060138;

  public static final int _358sdp = 0x7f060139;

  public static final int _359sdp = 0x7f06013a;

  public static final int _35sdp = 0x7f06013b;

  public static final int _35ssp = 0x7f06013c;

  public static final int _360sdp = 0x7f06013d;

  public static final int _361sdp = 0x7f06013e;

  public static final int _362sdp = 0x7f06013f;

  public static final int _363sdp = 0x7f060140;

  public static final int _364sdp = 0x7f060141;

  public static final int _365sdp = 0x7f060142;

  public static final int _366sdp = 0x7f060143;

  public static final int _367sdp = 0x7f060144;

  public static final int _368sdp = 0x7f060145;

  public static final int _369sdp = 0x7f060146;

  public static final int _36sdp = 0x7f060147;

  public static final int _36ssp = 0x7f060148;

  public static final int _370sdp = 0x7f060149;

  public static final int _371sdp = 0x7f06014a;

  public static final int _372sdp = 0x7f06014b;

  public static final int _373sdp = 0x7f06014c;

  public static final int _374sdp = 0x7f06014d;

  public static final int _375sdp = 0x7f06014e;

  public static final int _376sdp = 0x7f06014f;

  public static final int _377sdp = 0x7f060150;

  public static final int _378sdp = 0x7f060151;

  public static final int _379sdp = 0x7f060152;

  public static final int _37sdp = 0x7f060153;

  public static final int _37ssp = 0x7f060154;

  public static final int _380sdp = 0x7f060155;

  public static final int _381sdp = 0x7f060156;

  public static final int _382sdp = 0x7f060157;

  public static final int _383sdp = 0x7f060158;

  public static final int _384sdp = 0x7f060159;

  public static final int _385sdp = 0x7f06015a;

  public static final int _386sdp = 0x7f06015b;

  public static final int _387sdp = 0x7f06015c;

  public static final int _388sdp = 0x7f06015d;

  public static final int _389sdp = 0x7f06015e;

  public static final int _38sdp = 0x7f06015f;

  public static final int _38ssp = 0x7f060160;

  public static final int _390sdp = 0x7f060161;

  public static final int _391sdp = 0x7f060162;

  public static final int _392sdp = 0x7f060163;

  public static final int _393sdp = 0x7f060164;

  public static final int _394sdp = 0x7f060165;

  public static final int _395sdp = 0x7f060166;

  public static final int _396sdp = 0x7f060167;

  public static final int _397sdp = 0x7f060168;

  public static final int _398sdp = 0x7f060169;

  public static final int _399sdp = 0x7f06016a;

  public static final int _39sdp = 0x7f06016b;

  public static final int _39ssp = 0x7f06016c;

  public static final int _3sdp = 0x7f06016d;

  public static final int _3ssp = 0x7f06016e;

  /**
   * A new name added to the table shifts every field that sorts after it. For example, a name
   * _399ssp would sort between _399sdp and _39sdp, so _39sdp and everything below it would each
   * move up by one. This field's value relies on all the names before it staying as they are.
   */
  public static final int _400sdp = 0x7f06016f;

  public static final int _401sdp = 0x7f060170;

  public static final int _402sdp = 0x7f060171;

  public static final int _403sdp = 0x7f060172;

  public static final int _404sdp = 0x7f060173;

  public static final int _405sdp = 0x7f060174;

  public static final int _406sdp = 0x7f060175;

  public static final int _407sdp = 0x7f060176;

  public static final int _408sdp = 0x7f060177;

  public static final int _409sdp = 0x7f060178;

  public static final int _40sdp = 0x7f060179;

  public static final int _40ssp = 0x7f06017a;

  public static final int _410sdp = 0x7f06017b;

  public static final int _411sdp = 0x7f06017c;

  public static final int _412sdp = 0x7f06017d;

  public static final int _413sdp = 0x7f06017e;

  public static final int _414sdp = 0x7f06017f;

  public static final int _415sdp = 0x7f060180;

  public static final int _416sdp = 0x7f060181;

  public static final int _417sdp = 0x7f060182;

  public static final int _418sdp = 0x7f060183;

  public static final int _419sdp = 0x7f060184;

  public static final int _41sdp = 0x7f060185;

  public static final int _41ssp = 0x7f060186;

  public static final int _420sdp = 0x7f060187;

  public static final int _421sdp = 0x7f060188;

  public static final int _422sdp = 0x7f060189;

  public static final int _423sdp = 0x7f06018a;

  public static final int _424sdp = 0x7f06018b;

  public static final int _425sdp = 0x7f06018c;

  public static final int _426sdp = 0x7f06018d;

  public static final int _427sdp = 0x7f06018e;

  public static final int _428sdp = 0x7f06018f;

  public static final int _429sdp = 0x7f060190;

  public static final int _42sdp = 0x7f060191;

  public static final int _42ssp = 0x7f060192;

  public static final int _430sdp = 0x7f060193;

  public static final int _431sdp = 0x7f060194;

  public static final int _432sdp = 0x7f060195;

  public static final int _433sdp = 0x7f060196;

  public static final int _434sdp = 0x7f060197;

  public static final int _435sdp = 0x7f060198;

  public static final int _436sdp = 0x7f060199;

  public static final int _437sdp = 0x7f06019a;

  public static final int _438sdp = 0x7f06019b;

  public static final int _439sdp = 0x7f06019c;

  public static final int _43sdp = 0x7f06019d;

  public static final int _43ssp = 0x7f06019e;

  public static final int _440sdp = 0x7f06019f;

  public static final int _441sdp = 0x7f0601a0;

  public static final int _442sdp = 0x7f0601a1;

  public static final int _443sdp = 0x7f0601a2;

  public static final int _444sdp = 0x7f0601a3;

  public static final int _445sdp = 0x7f0601a4;

  public static final int _446sdp = 0x7f0601a5;

  public static final int _447sdp = 0x7f0601a6;

  public static final int _448sdp = 0x7f0601a7;

  public static final int _449sdp = 0x7f0601a8;

  public static final int _44sdp = 0x7f0601a9;

  public static final int _44ssp = 0x7f0601aa;

  public static final int _450sdp = 0x7f0601ab;

  public static final int _451sdp = 0x7f0601ac;

  public static final int _452sdp = 0x7f0601ad;

  public static final int _453sdp = 0x7f0601ae;

  public static final int _454sdp = 0x7f0601af;

  public static final int _455sdp = 0x7f0601b0;

  public static final int _456sdp = 0x7f0601b1;

  public static final int _457sdp = 0x7f0601b2;

  public static final int _458sdp = 0x7f0601b3;

  public static final int _459sdp = 0x7f0601b4;

  public static final int _45sdp = 0x7f0601b5;

  public static final int _45ssp = 0x7f0601b6;

  public static final int _460sdp = 0x7f0601b7;

  public static final int _461sdp = 0x7f0601b8;

  public static final int _462sdp = 0x7f0601b9;

  public static final int _463sdp = 0x7f0601ba;

  public static final int _464sdp = 0x7f0601bb;

  public static final int _465sdp = 0x7f0601bc;

  public static final int _466sdp = 0x7f0601bd;

  public static final int _467sdp = 0x7f0601be;

  public static final int _468sdp = 0x7f0601bf;

  public static final int _469sdp = 0x7f0601c0;

  public static final int _46sdp = 0x7f0601c1;

  public static final int _46ssp = 0x7f0601c2;

  public static final int _470sdp = 0x7f0601c3;

  public static final int _471sdp = 0x7f0601c4;

  public static final int _472sdp = 0x7f0601c5;

  public static final int _473sdp = 0x7f0601c6;

  public static final int _474sdp = 0x7f0601c7;

  public static final int _475sdp = 0x7f0601c8;

  public static final int _476sdp = 0x7f0601c9;

  public static final int _477sdp = 0x7f0601ca;

  public static final int _478sdp = 0x7f0601cb;

  public static final int _479sdp = 0x7f0601cc;

  public static final int _47sdp = 0x7f0601cd;

  public static final int _47ssp = 0x7f0601ce;

  public static final int _480sdp = 0x7f0601cf;

  public static final int _481sdp = 0x7f0601d0;

  public static final int _482sdp = 0x7f0601d1;

  public static final int _483sdp = 0x7f0601d2;

  public static final int _484sdp = 0x7f0601d3;

  public static final int _485sdp = 0x7f0601d4;

  public static final int _486sdp = 0x7f0601d5;

  public static final int _487sdp = 0x7f0601d6;

  public static final int _488sdp = 0x7f0601d7;

  public static final int _489sdp = 0x7f0601d8;

  public static final int _48sdp = 0x7f0601d9;

  public static final int _48ssp = 0x7f0601da;

  public static final int _490sdp = 0x7f0601db;

  public static final int _491sdp = 0x7f0601dc;

  public static final int _492sdp = 0x7f0601dd;

  public static final int _493sdp = 0x7f0601de;

  public static final int _494sdp = 0x7f0601df;

  public static final int _495sdp = 0x7f0601e0;

  public static final int _496sdp = 0x7f0601e1;

  public static final int _497sdp = 0x7f0601e2;

  public static final int _498sdp = 0x7f0601e3;

  public static final int _499sdp = 0x7f0601e4;

  public static final int _49sdp = 0x7f0601e5;

  public static final int _49ssp = 0x7f0601e6;

  public static final int _4sdp = 0x7f0601e7;

  public static final int _4ssp = 0x7f0601e8;

  /**
   * Starts the block for the digit 5. Because values depend on where a name falls in the sorted
   * list, an ID written to disk, a database or saved state can point at a different dimension once
   * the list changes. Storing the field name instead stays valid for as long as that name exists.
   */
  public static final int _500sdp = 0x7f0601e9;

  public static final int _501sdp = 0x7f0601ea;

  public static final int _502sdp = 0x7f0601eb;

  public static final int _503sdp = 0x7f0601ec;

  public static final int _504sdp = 0x7f0601ed;

  public static final int _505sdp = 0x7f0601ee;

  public static final int _506sdp = 0x7f0601ef;

  public static final int _507sdp = 0x7f0601f0;

  public static final int _508sdp = 0x7f0601f1;

  public static final int _509sdp = 0x7f0601f2;

  public static final int _50sdp = 0x7f0601f3;

  public static final int _50ssp = 0x7f0601f4;

  public static final int _510sdp = 0x7f0601f5;

  public static final int _511sdp = 0x7f0601f6;

  public static final int _512sdp = 0x7f0601f7;

  public static final int _513sdp = 0x7f0601f8;

  public static final int _514sdp = 0x7f0601f9;

  public static final int _515sdp = 0x7f0601fa;

  public static final int _516sdp = 0x7f0601fb;

  public static final int _517sdp = 0x7f0601fc;

  public static final int _518sdp = 0x7f0601fd;

  public static final int _519sdp = 0x7f0601fe;

  public static final int _51sdp = 0x7f0601ff;

  public static final int _51ssp = 0x7f060200;

  public static final int _520sdp = 0x7f060201;

  public static final int _521sdp = 0x7f060202;

  public static final int _522sdp = 0x7f060203;

  public static final int _523sdp = 0x7f060204;

  public static final int _524sdp = 0x7f060205;

  public static final int _525sdp = 0x7f060206;

  public static final int _526sdp = 0x7f060207;

  public static final int _527sdp = 0x7f060208;

  public static final int _528sdp = 0x7f060209;

  public static final int _529sdp = 0x7f06020a;

  public static final int _52sdp = 0x7f06020b;

  public static final int _52ssp = 0x7f06020c;

  public static final int _530sdp = 0x7f06020d;

  public static final int _531sdp = 0x7f06020e;

  public static final int _532sdp = 0x7f06020f;

  public static final int _533sdp = 0x7f060210;

  public static final int _534sdp = 0x7f060211;

  public static final int _535sdp = 0x7f060212;

  public static final int _536sdp = 0x7f060213;

  public static final int _537sdp = 0x7f060214;

  public static final int _538sdp = 0x7f060215;

  public static final int _539sdp = 0x7f060216;

  public static final int _53sdp = 0x7f060217;

  public static final int _53ssp = 0x7f060218;

  public static final int _540sdp = 0x7f060219;

  public static final int _541sdp = 0x7f06021a;

  public static final int _542sdp = 0x7f06021b;

  public static final int _543sdp = 0x7f06021c;

  public static final int _544sdp = 0x7f06021d;

  public static final int _545sdp = 0x7f06021e;

  public static final int _546sdp = 0x7f06021f;

  public static final int _547sdp = 0x7f060220;

  public static final int _548sdp = 0x7f060221;

  public static final int _549sdp = 0x7f060222;

  public static final int _54sdp = 0x7f060223;

  public static final int _54ssp = 0x7f060224;

  public static final int _550sdp = 0x7f060225;

  public static final int _551sdp = 0x7f060226;

  public static final int _552sdp = 0x7f060227;

  public static final int _553sdp = 0x7f060228;

  public static final int _554sdp = 0x7f060229;

  public static final int _555sdp = 0x7f06022a;

  public static final int _556sdp = 0x7f06022b;

  public static final int _557sdp = 0x7f06022c;

  public static final int _558sdp = 0x7f06022d;

  public static final int _559sdp = 0x7f06022e;

  public static final int _55sdp = 0x7f06022f;

  public static final int _55ssp = 0x7f060230;

  public static final int _560sdp = 0x7f060231;

  public static final int _561sdp = 0x7f060232;

  public static final int _562sdp = 0x7f060233;

  public static final int _563sdp = 0x7f060234;

  public static final int _564sdp = 0x7f060235;

  public static final int _565sdp = 0x7f060236;

  public static final int _566sdp = 0x7f060237;

  public static final int _567sdp = 0x7f060238;

  public static final int _568sdp = 0x7f060239;

  public static final int _569sdp = 0x7f06023a;

  public static final int _56sdp = 0x7f06023b;

  public static final int _56ssp = 0x7f06023c;

  public static final int _570sdp = 0x7f06023d;

  public static final int _571sdp = 0x7f06023e;

  public static final int _572sdp = 0x7f06023f;

  public static final int _573sdp = 0x7f060240;

  public static final int _574sdp = 0x7f060241;

  public static final int _575sdp = 0x7f060242;

  public static final int _576sdp = 0x7f060243;

  public static final int _577sdp = 0x7f060244;

  public static final int _578sdp = 0x7f060245;

  public static final int _579sdp = 0x7f060246;

  public static final int _57sdp = 0x7f060247;

  public static final int _57ssp = 0x7f060248;

  public static final int _580sdp = 0x7f060249;

  public static final int _581sdp = 0x7f06024a;

  public static final int _582sdp = 0x7f06024b;

  public static final int _583sdp = 0x7f06024c;

  public static final int _584sdp = 0x7f06024d;

  public static final int _585sdp = 0x7f06024e;

  public static final int _586sdp = 0x7f06024f;

  public static final int _587sdp = 0x7f060250;

  public static final int _588sdp = 0x7f060251;

  public static final int _589sdp = 0x7f060252;

  public static final int _58sdp = 0x7f060253;

  public static final int _58ssp = 0x7f060254;

  public static final int _590sdp = 0x7f060255;

  public static final int _591sdp = 0x7f060256;

  public static final int _592sdp = 0x7f060257;

  public static final int _593sdp = 0x7f060258;

  public static final int _594sdp = 0x7f060259;

  public static final int _595sdp = 0x7f06025a;

  public static final int _596sdp = 0x7f06025b;

  public static final int _597sdp = 0x7f06025c;

  public static final int _598sdp = 0x7f06025d;

  public static final int _599sdp = 0x7f06025e;

  public static final int _59sdp = 0x7f06025f;

  public static final int _59ssp = 0x7f060260;

  public static final int _5sdp = 0x7f060261;

  public static final int _5ssp = 0x7f060262;

  /**
   * _600sdp is the largest number among the digit-led names and sorts just before _60sdp, because
   * '0' is less than 's' at the fourth character. Its value 0x7f060263 is index 611. No
   * three-digit name sorts after it in this list.
   */
  public static final int _600sdp = 0x7f060263;

  /**
   * From here through _9ssp no three-digit names appear. So the fields alternate strictly between
   * an sdp name and its ssp partner, each pair taking two consecutive IDs. _60sdp is at index 612
   * and _60ssp at 613.
   */
  public static final int _60sdp = 0x7f060264;

  public static final int _60ssp = 0x7f060265;

  public static final int _61sdp = 0x7f060266;

  public static final int _61ssp = 0x7f060267;

  public static final int _62sdp = 0x7f060268;

  public static final int _62ssp = 0x7f060269;

  public static final int _63sdp = 0x7f06026a;

  public static final int _63ssp = 0x7f06026b;

  public static final int _64sdp = 0x7f06026c;

  public static final int _64ssp = 0x7f06026d;

  public static final int _65sdp = 0x7f06026e;

  public static final int _65ssp = 0x7f06026f;

  public static final int _66sdp = 0x7f060270;

  public static final int _66ssp = 0x7f060271;

  public static final int _67sdp = 0x7f060272;

  public static final int _67ssp = 0x7f060273;

  public static final int _68sdp = 0x7f060274;

  public static final int _68ssp = 0x7f060275;

  public static final int _69sdp = 0x7f060276;

  public static final int _69ssp = 0x7f060277;

  /**
   * _6sdp follows _69ssp and precedes _70sdp. After "_6", the character 's' sorts above every
   * digit, yet "_6" sorts below "_7". This is the same pattern that placed _1sdp after the
   * nineteen names.
   */
  public static final int _6sdp = 0x7f060278;

  public static final int _6ssp = 0x7f060279;

  public static final int _70sdp = 0x7f06027a;

  public static final int _70ssp = 0x7f06027b;

  public static final int _71sdp = 0x7f06027c;

  public static final int _71ssp = 0x7f06027d;

  public static final int _72sdp = 0x7f06027e;

  public static final int _72ssp = 0x7f06027f;

  public static final int _73sdp = 0x7f060280;

  public static final int _73ssp = 0x7f060281;

  public static final int _74sdp = 0x7f060282;

  public static final int _74ssp = 0x7f060283;

  public static final int _75sdp = 0x7f060284;

  public static final int _75ssp = 0x7f060285;

  public static final int _76sdp = 0x7f060286;

  public static final int _76ssp = 0x7f060287;

  public static final int _77sdp = 0x7f060288;

  public static final int _77ssp = 0x7f060289;

  public static final int _78sdp = 0x7f06028a;

  public static final int _78ssp = 0x7f06028b;

  public static final int _79sdp = 0x7f06028c;

  public static final int _79ssp = 0x7f06028d;

  public static final int _7sdp = 0x7f06028e;

  public static final int _7ssp = 0x7f06028f;

  public static final int _80sdp = 0x7f060290;

  public static final int _80ssp = 0x7f060291;

  public static final int _81sdp = 0x7f060292;

  public static final int _81ssp = 0x7f060293;

  public static final int _82sdp = 0x7f060294;

  public static final int _82ssp = 0x7f060295;

  public static final int _83sdp = 0x7f060296;

  public static final int _83ssp = 0x7f060297;

  public static final int _84sdp = 0x7f060298;

  public static final int _84ssp = 0x7f060299;

  public static final int _85sdp = 0x7f06029a;

  public static final int _85ssp = 0x7f06029b;

  public static final int _86sdp = 0x7f06029c;

  public static final int _86ssp = 0x7f06029d;

  public static final int _87sdp = 0x7f06029e;

  public static final int _87ssp = 0x7f06029f;

  public static final int _88sdp = 0x7f0602a0;

  public static final int _88ssp = 0x7f0602a1;

  public static final int _89sdp = 0x7f0602a2;

  public static final int _89ssp = 0x7f0602a3;

  public static final int _8sdp = 0x7f0602a4;

  public static final int _8ssp = 0x7f0602a5;

  public static final int _90sdp = 0x7f0602a6;

  public static final int _90ssp = 0x7f0602a7;

  public static final int _91sdp = 0x7f0602a8;

  public static final int _91ssp = 0x7f0602a9;

  public static final int _92sdp = 0x7f0602aa;

  public static final int _92ssp = 0x7f0602ab;

  public static final int _93sdp = 0x7f0602ac;

  public static final int _93ssp = 0x7f0602ad;

  public static final int _94sdp = 0x7f0602ae;

  public static final int _94ssp = 0x7f0602af;

  public static final int _95sdp = 0x7f0602b0;

  public static final int _95ssp = 0x7f0602b1;

  public static final int _96sdp = 0x7f0602b2;

  public static final int _96ssp = 0x7f0602b3;

  public static final int _97sdp = 0x7f0602b4;

  public static final int _97ssp = 0x7f0602b5;

  public static final int _98sdp = 0x7f0602b6;

  public static final int _98ssp = 0x7f0602b7;

  public static final int _99sdp = 0x7f0602b8;

  public static final int _99ssp = 0x7f0602b9;

  /**
   * Being a constant variable, this field can be used as a case label in a switch on a resource
   * ID. The compiler rejects two labels with the same value, and since every field here has a
   * distinct value, any set of these constants can share one switch.
   */
  public static final int _9sdp = 0x7f0602ba;

  /**
   * Last of the digit-led names, at 0x7f0602bb, index 699, which is 2131100347 in decimal. Indexes
   * 0 to 699 hold those 700 names. The next field starts with "_m", and every digit sorts below
   * 'm'.
   */
  public static final int _9ssp = 0x7f0602bb;

  /**
   * Starts the _minus run, 0x7f0602bc through 0x7f0602f7, which is 60 consecutive IDs for the
   * names _minus1sdp to _minus60sdp. If the stored value of such an entry is negative,
   * getDimensionPixelSize rounds away from zero and never returns 0 for a nonzero value. For
   * example, a value of −0.3 pixels comes back as −1.
   */
  public static final int _minus10sdp = 0x7f0602bc;

  public static final int _minus11sdp = 0x7f0602bd;

  public static final int _minus12sdp = 0x7f0602be;

  public static final int _minus13sdp = 0x7f0602bf;

  public static final int _minus14sdp = 0x7f0602c0;

  public static final int _minus15sdp = 0x7f0602c1;

  public static final int _minus16sdp = 0x7f0602c2;

  public static final int _minus17sdp = 0x7f0602c3;

  public static final int _minus18sdp = 0x7f0602c4;

  public static final int _minus19sdp = 0x7f0602c5;

  /**
   * _minus1sdp follows _minus19sdp by the same character-order rule as the positive names, at
   * 0x7f0602c6, index 710. Within this run, the index minus 700 gives the field's position among
   * the 60 minus entries, here 10.
   */
  public static final int _minus1sdp = 0x7f0602c6;

  public static final int _minus20sdp = 0x7f0602c7;

  public static final int _minus21sdp = 0x7f0602c8;

  public static final int _minus22sdp = 0x7f0602c9;

  public static final int _minus23sdp = 0x7f0602ca;

  public static final int _minus24sdp = 0x7f0602cb;

  public static final int _minus25sdp = 0x7f0602cc;

  public static final int _minus26sdp = 0x7f0602cd;

  public static final int _minus27sdp = 0x7f0602ce;

  public static final int _minus28sdp = 0x7f0602cf;

  public static final int _minus29sdp = 0x7f0602d0;

  public static final int _minus2sdp = 0x7f0602d1;

  public static final int _minus30sdp = 0x7f0602d2;

  public static final int _minus31sdp = 0x7f0602d3;

  public static final int _minus32sdp = 0x7f0602d4;

  public static final int _minus33sdp = 0x7f0602d5;

  public static final int _minus34sdp = 0x7f0602d6;

  public static final int _minus35sdp = 0x7f0602d7;

  public static final int _minus36sdp = 0x7f0602d8;

  public static final int _minus37sdp = 0x7f0602d9;

  public static final int _minus38sdp = 0x7f0602da;

  public static final int _minus39sdp = 0x7f0602db;

  public static final int _minus3sdp = 0x7f0602dc;

  public static final int _minus40sdp = 0x7f0602dd;

  public static final int _minus41sdp = 0x7f0602de;

  public static final int _minus42sdp = 0x7f0602df;

  public static final int _minus43sdp = 0x7f0602e0;

  public static final int _minus44sdp = 0x7f0602e1;

  public static final int _minus45sdp = 0x7f0602e2;

  public static final int _minus46sdp = 0x7f0602e3;

  public static final int _minus47sdp = 0x7f0602e4;

  public static final int _minus48sdp = 0x7f0602e5;

  public static final int _minus49sdp = 0x7f0602e6;

  public static final int _minus4sdp = 0x7f0602e7;

  public static final int _minus50sdp = 0x7f0602e8;

  public static final int _minus51sdp = 0x7f0602e9;

  public static final int _minus52sdp = 0x7f0602ea;

  public static final int _minus53sdp = 0x7f0602eb;

  public static final int _minus54sdp = 0x7f0602ec;

  public static final int _minus55sdp = 0x7f0602ed;

  public static final int _minus56sdp = 0x7f0602ee;

  public static final int _minus57sdp = 0x7f0602ef;

  public static final int _minus58sdp = 0x7f0602f0;

  public static final int _minus59sdp = 0x7f0602f1;

  public static final int _minus5sdp = 0x7f0602f2;

  /**
   * _minus60sdp falls between _minus5sdp and _minus6sdp, because "_minus60" and "_minus6s" differ
   * first at '0' versus 's'. Being the only three-character number in the run, it breaks the
   * ten-name rhythm of the other groups.
   */
  public static final int _minus60sdp = 0x7f0602f3;

  public static final int _minus6sdp = 0x7f0602f4;

  public static final int _minus7sdp = 0x7f0602f5;

  public static final int _minus8sdp = 0x7f0602f6;

  /**
   * Last field whose name starts with an underscore, at index 759. A test of id >= 0x7f060000 &&
   * id <= 0x7f0602f7 therefore picks out exactly the 760 underscore-led entries. It holds only
   * while no new underscore-led name is added and no name sorts ahead of the first.
   */
  public static final int _minus9sdp = 0x7f0602f7;

  /**
   * The abc_ names follow every underscore-led name because '_' is code 95 and 'a' is code 97.
   * From here on the names are words rather than numbers, but the same strict character order
   * still decides each position and so each value, starting at index 760.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f0602f8;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f0602f9;

  public static final int abc_action_bar_default_height_material = 0x7f0602fa;

  public static final int abc_action_bar_default_padding_end_material = 0x7f0602fb;

  public static final int abc_action_bar_default_padding_start_material = 0x7f0602fc;

  public static final int abc_action_bar_elevation_material = 0x7f0602fd;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0602fe;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f0602ff;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f060300;

  public static final int abc_action_bar_stacked_max_height = 0x7f060301;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f060302;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f060303;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f060304;

  public static final int abc_action_button_min_height_material = 0x7f060305;

  public static final int abc_action_button_min_width_material = 0x7f060306;

  public static final int abc_action_button_min_width_overflow_material = 0x7f060307;

  public static final int abc_alert_dialog_button_bar_height = 0x7f060308;

  public static final int abc_alert_dialog_button_dimen = 0x7f060309;

  public static final int abc_button_inset_horizontal_material = 0x7f06030a;

  public static final int abc_button_inset_vertical_material = 0x7f06030b;

  public static final int abc_button_padding_horizontal_material = 0x7f06030c;

  public static final int abc_button_padding_vertical_material = 0x7f06030d;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f06030e;

  /**
   * The only capitals in this name come after "pref". It still sorts by the earlier "abc_conf"
   * against "abc_cont", where 'f' precedes 't', so the capitals play no part in its place. Field
   * names are case-sensitive Java identifiers, so a lookup by name with different casing finds
   * nothing.
   */
  public static final int abc_config_prefDialogWidth = 0x7f06030f;

  public static final int abc_control_corner_material = 0x7f060310;

  public static final int abc_control_inset_material = 0x7f060311;

  public static final int abc_control_padding_material = 0x7f060312;

  public static final int abc_dialog_corner_radius_material = 0x7f060313;

  public static final int abc_dialog_fixed_height_major = 0x7f060314;

  public static final int abc_dialog_fixed_height_minor = 0x7f060315;

  public static final int abc_dialog_fixed_width_major = 0x7f060316;

  public static final int abc_dialog_fixed_width_minor = 0x7f060317;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f060318;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f060319;

  public static final int abc_dialog_min_width_major = 0x7f06031a;

  public static final int abc_dialog_min_width_minor = 0x7f06031b;

  public static final int abc_dialog_padding_material = 0x7f06031c;

  public static final int abc_dialog_padding_top_material = 0x7f06031d;

  public static final int abc_dialog_title_divider_material = 0x7f06031e;

  /**
   * Pairs ending _dark and _light sit next to each other with dark first, since 'd' sorts before
   * 'l'. Each of the two holds its own ID, so code that chooses between them must pick the field
   * explicitly. No arithmetic links one to the other beyond their happening to differ by one.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f06031f;

  public static final int abc_disabled_alpha_material_light = 0x7f060320;

  public static final int abc_dropdownitem_icon_width = 0x7f060321;

  public static final int abc_dropdownitem_text_padding_left = 0x7f060322;

  public static final int abc_dropdownitem_text_padding_right = 0x7f060323;

  public static final int abc_edit_text_inset_bottom_material = 0x7f060324;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f060325;

  public static final int abc_edit_text_inset_top_material = 0x7f060326;

  public static final int abc_floating_window_z = 0x7f060327;

  public static final int abc_list_item_height_large_material = 0x7f060328;

  public static final int abc_list_item_height_material = 0x7f060329;

  public static final int abc_list_item_height_small_material = 0x7f06032a;

  public static final int abc_list_item_padding_horizontal_material = 0x7f06032b;

  public static final int abc_panel_menu_list_width = 0x7f06032c;

  public static final int abc_progress_bar_height_material = 0x7f06032d;

  public static final int abc_search_view_preferred_height = 0x7f06032e;

  public static final int abc_search_view_preferred_width = 0x7f06032f;

  public static final int abc_seekbar_track_background_height_material = 0x7f060330;

  public static final int abc_seekbar_track_progress_height_material = 0x7f060331;

  public static final int abc_select_dialog_padding_start_material = 0x7f060332;

  public static final int abc_switch_padding = 0x7f060333;

  public static final int abc_text_size_body_1_material = 0x7f060334;

  public static final int abc_text_size_body_2_material = 0x7f060335;

  public static final int abc_text_size_button_material = 0x7f060336;

  public static final int abc_text_size_caption_material = 0x7f060337;

  public static final int abc_text_size_display_1_material = 0x7f060338;

  public static final int abc_text_size_display_2_material = 0x7f060339;

  public static final int abc_text_size_display_3_material = 0x7f06033a;

  public static final int abc_text_size_display_4_material = 0x7f06033b;

  public static final int abc_text_size_headline_material = 0x7f06033c;

  public static final int abc_text_size_large_material = 0x7f06033d;

  public static final int abc_text_size_medium_material = 0x7f06033e;

  public static final int abc_text_size_menu_header_material = 0x7f06033f;

  public static final int abc_text_size_menu_material = 0x7f060340;

  public static final int abc_text_size_small_material = 0x7f060341;

  public static final int abc_text_size_subhead_material = 0x7f060342;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f060343;

  public static final int abc_text_size_title_material = 0x7f060344;

  public static final int abc_text_size_title_material_toolbar = 0x7f060345;

  /**
   * Comes after every abc_ name because "ab" sorts before "ac". It is the first field not sharing
   * that prefix, at 0x7f060346. A scan of IDs that should stop at the end of the abc_ group can
   * stop below this value.
   */
  public static final int action_bar_size = 0x7f060346;

  public static final int appcompat_dialog_background_inset = 0x7f060347;

  /**
   * Names in camelCase are placed by the same character codes. "bannerC" sorts before "bannerW",
   * so bannerContentWeight takes 0x7f060348 and bannerWeightSum the next ID. A capital letter
   * sorts below any lowercase letter or underscore, which matters wherever such names meet
   * snake_case neighbours.
   */
  public static final int bannerContentWeight = 0x7f060348;

  public static final int bannerWeightSum = 0x7f060349;

  public static final int browser_actions_context_menu_max_width = 0x7f06034a;

  public static final int browser_actions_context_menu_min_padding = 0x7f06034b;

  public static final int button_margin = 0x7f06034c;

  public static final int button_padding = 0x7f06034d;

  /**
   * A name that is a prefix of another always sorts first, so button_padding precedes
   * button_padding_10. Adding another suffixed variant such as button_padding_8 would sort after
   * _10, since '1' precedes '8', and would shift this and every later ID.
   */
  public static final int button_padding_10 = 0x7f06034e;

  /**
   * card_corner_radius and its _8 variant come before cardview_compat_inset_shadow. At the fifth
   * character, '_' (95) sorts below 'v' (118). The underscore therefore keeps each family's
   * suffixed names together ahead of any longer word that shares its start.
   */
  public static final int card_corner_radius = 0x7f06034f;

  public static final int card_corner_radius_8 = 0x7f060350;

  public static final int cardview_compat_inset_shadow = 0x7f060351;

  public static final int cardview_default_elevation = 0x7f060352;

  public static final int cardview_default_radius = 0x7f060353;

  public static final int ccp_padding = 0x7f060354;

  public static final int challenges_btn_padding = 0x7f060355;

  public static final int challenges_option_radius = 0x7f060356;

  public static final int clock_face_margin_start = 0x7f060357;

  public static final int com_facebook_auth_dialog_corner_radius = 0x7f060358;

  public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f060359;

  public static final int com_facebook_button_corner_radius = 0x7f06035a;

  public static final int com_facebook_button_login_corner_radius = 0x7f06035b;

  public static final int com_facebook_likeboxcountview_border_radius = 0x7f06035c;

  public static final int com_facebook_likeboxcountview_border_width = 0x7f06035d;

  public static final int com_facebook_likeboxcountview_caret_height = 0x7f06035e;

  public static final int com_facebook_likeboxcountview_caret_width = 0x7f06035f;

  public static final int com_facebook_likeboxcountview_text_padding = 0x7f060360;

  public static final int com_facebook_likeboxcountview_text_size = 0x7f060361;

  public static final int com_facebook_likeview_edge_padding = 0x7f060362;

  public static final int com_facebook_likeview_internal_padding = 0x7f060363;

  public static final int com_facebook_likeview_text_size = 0x7f060364;

  public static final int com_facebook_profilepictureview_preset_size_large = 0x7f060365;

  public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f060366;

  public static final int com_facebook_profilepictureview_preset_size_small = 0x7f060367;

  /**
   * Follows the sixteen com_ names at 0x7f060358 to 0x7f060367, because "com_" sorts below "comp".
   * A name built from a prefix plus an underscore therefore never mixes with a longer word that
   * starts the same way.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f060368;

  public static final int compat_button_inset_vertical_material = 0x7f060369;

  public static final int compat_button_padding_horizontal_material = 0x7f06036a;

  public static final int compat_button_padding_vertical_material = 0x7f06036b;

  public static final int compat_control_corner_material = 0x7f06036c;

  public static final int compat_notification_large_icon_max_height = 0x7f06036d;

  public static final int compat_notification_large_icon_max_width = 0x7f06036e;

  /**
   * corner_radius is followed by corner_radius_16, corner_radius_button and corner_radius_large,
   * in that order, since '1' < 'b' < 'l' after the shared prefix. A value read through
   * Resources.getDimension comes back as a float in pixels after the table's unit has been
   * applied.
   */
  public static final int corner_radius = 0x7f06036f;

  public static final int corner_radius_16 = 0x7f060370;

  public static final int corner_radius_button = 0x7f060371;

  public static final int corner_radius_large = 0x7f060372;

  /**
   * def_drawer_elevation sorts before default_dimension because, after "def", '_' (95) is less
   * than 'a' (97). Both precede design_appbar_elevation, where "defa" sorts below "desi". The two
   * share three letters but nothing else, and only their sorted place ties their values together.
   */
  public static final int def_drawer_elevation = 0x7f060373;

  public static final int default_dimension = 0x7f060374;

  /**
   * The three pixel getters differ for the same stored value. For 2.6 pixels, getDimension returns
   * 2.6, getDimensionPixelOffset truncates to 2, and getDimensionPixelSize rounds to 3. For 0.3
   * pixels the offset is 0 but the size is forced to 1. Callers using these IDs should pick the
   * getter that matches how the size is used.
   */
  public static final int design_appbar_elevation = 0x7f060375;

  public static final int design_bottom_navigation_active_item_max_width = 0x7f060376;

  public static final int design_bottom_navigation_active_item_min_width = 0x7f060377;

  public static final int design_bottom_navigation_active_text_size = 0x7f060378;

  public static final int design_bottom_navigation_elevation = 0x7f060379;

  public static final int design_bottom_navigation_height = 0x7f06037a;

  public static final int design_bottom_navigation_icon_size = 0x7f06037b;

  public static final int design_bottom_navigation_item_max_width = 0x7f06037c;

  public static final int design_bottom_navigation_item_min_width = 0x7f06037d;

  public static final int design_bottom_navigation_label_padding = 0x7f06037e;

  public static final int design_bottom_navigation_margin = 0x7f06037f;

  public static final int design_bottom_navigation_shadow_height = 0x7f060380;

  public static final int design_bottom_navigation_text_size = 0x7f060381;

  public static final int design_bottom_sheet_elevation = 0x7f060382;

  public static final int design_bottom_sheet_modal_elevation = 0x7f060383;

  public static final int design_bottom_sheet_peek_height_min = 0x7f060384;

  public static final int design_fab_border_width = 0x7f060385;

  public static final int design_fab_elevation = 0x7f060386;

  public static final int design_fab_image_size = 0x7f060387;

  public static final int design_fab_size_mini = 0x7f060388;

  public static final int design_fab_size_normal = 0x7f060389;

  public static final int design_fab_translation_z_hovered_focused = 0x7f06038a;

  public static final int design_fab_translation_z_pressed = 0x7f06038b;

  public static final int design_navigation_elevation = 0x7f06038c;

  public static final int design_navigation_icon_padding = 0x7f06038d;

  public static final int design_navigation_icon_size = 0x7f06038e;

  public static final int design_navigation_item_horizontal_padding = 0x7f06038f;

  public static final int design_navigation_item_icon_padding = 0x7f060390;

  public static final int design_navigation_max_width = 0x7f060391;

  public static final int design_navigation_padding_bottom = 0x7f060392;

  public static final int design_navigation_separator_vertical_padding = 0x7f060393;

  public static final int design_snackbar_action_inline_max_width = 0x7f060394;

  public static final int design_snackbar_action_text_color_alpha = 0x7f060395;

  public static final int design_snackbar_background_corner_radius = 0x7f060396;

  public static final int design_snackbar_elevation = 0x7f060397;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f060398;

  public static final int design_snackbar_max_width = 0x7f060399;

  public static final int design_snackbar_min_width = 0x7f06039a;

  public static final int design_snackbar_padding_horizontal = 0x7f06039b;

  public static final int design_snackbar_padding_vertical = 0x7f06039c;

  public static final int design_snackbar_padding_vertical_2lines = 0x7f06039d;

  public static final int design_snackbar_text_size = 0x7f06039e;

  public static final int design_tab_max_width = 0x7f06039f;

  public static final int design_tab_scrollable_min_width = 0x7f0603a0;

  public static final int design_tab_text_size = 0x7f0603a1;

  public static final int design_tab_text_size_2line = 0x7f0603a2;

  public static final int design_textinput_caption_translate_y = 0x7f0603a3;

  /**
   * dialogHeightPct follows the design_ run because "de" sorts below "di", and it precedes
   * dialogWidthPct because 'H' sorts below 'W'. The ID fixes only which table entry is read.
   * Whether the entry holds a dimension or another kind of value is decided by the table, and a
   * getter of the wrong kind fails at runtime.
   */
  public static final int dialogHeightPct = 0x7f0603a4;

  public static final int dialogWidthPct = 0x7f0603a5;

  /**
   * If the packaged resource table lacks an entry for an ID used here, Resources lookups throw
   * Resources.NotFoundException rather than returning a default. So a field name that compiles is
   * not proof that its entry can be read.
   */
  public static final int disabled_alpha_material_dark = 0x7f0603a6;

  public static final int disabled_alpha_material_light = 0x7f0603a7;

  /**
   * edge_horizontal_margin is followed by its _20 and _24 variants, then by edge_padding and
   * edge_padding_8dp. "edge_h" sorts below "edge_p". The plain name comes first in each family,
   * and the numbered or worded suffixes follow in character order.
   */
  public static final int edge_horizontal_margin = 0x7f0603a8;

  public static final int edge_horizontal_margin_20 = 0x7f0603a9;

  public static final int edge_horizontal_margin_24 = 0x7f0603aa;

  public static final int edge_padding = 0x7f0603ab;

  public static final int edge_padding_8dp = 0x7f0603ac;

  /**
   * The double underscore in fastscroll__ names puts all eight of them ahead of
   * fastscroll_default_thickness. After "fastscroll_", the second '_' (95) is smaller than 'd'
   * (100). Keeping both spellings means two separate families whose IDs don't interleave.
   */
  public static final int fastscroll__bubble_corner = 0x7f0603ad;

  public static final int fastscroll__bubble_size = 0x7f0603ae;

  public static final int fastscroll__handle_clickable_width = 0x7f0603af;

  public static final int fastscroll__handle_corner = 0x7f0603b0;

  public static final int fastscroll__handle_height = 0x7f0603b1;

  public static final int fastscroll__handle_inset = 0x7f0603b2;

  public static final int fastscroll__handle_padding = 0x7f0603b3;

  public static final int fastscroll__handle_width = 0x7f0603b4;

  /**
   * First of the single-underscore fastscroll_ names, at 0x7f0603b5, just after
   * fastscroll__handle_width at 0x7f0603b4. fastscroll_margin and fastscroll_minimum_range follow,
   * because "ma" sorts below "mi".
   */
  public static final int fastscroll_default_thickness = 0x7f0603b5;

  public static final int fastscroll_margin = 0x7f0603b6;

  public static final int fastscroll_minimum_range = 0x7f0603b7;

  public static final int google_1x = 0x7f0603b8;

  public static final int highlight_alpha_material_colored = 0x7f0603b9;

  public static final int highlight_alpha_material_dark = 0x7f0603ba;

  public static final int highlight_alpha_material_light = 0x7f0603bb;

  public static final int hint_alpha_material_dark = 0x7f0603bc;

  public static final int hint_alpha_material_light = 0x7f0603bd;

  public static final int hint_pressed_alpha_material_dark = 0x7f0603be;

  public static final int hint_pressed_alpha_material_light = 0x7f0603bf;

  /**
   * The horizontal_margin family runs plain, _12, _16, _32, _4, _8. "_4" sorts after "_32" because
   * '4' is greater than '3', even though 4 is smaller than 32. Code that walks these IDs in
   * numeric order to get increasing sizes would get them out of order.
   */
  public static final int horizontal_margin = 0x7f0603c0;

  public static final int horizontal_margin_12 = 0x7f0603c1;

  public static final int horizontal_margin_16 = 0x7f0603c2;

  public static final int horizontal_margin_32 = 0x7f0603c3;

  public static final int horizontal_margin_4 = 0x7f0603c4;

  public static final int horizontal_margin_8 = 0x7f0603c5;

  public static final int horizontal_padding = 0x7f0603c6;

  public static final int horizontal_spacing = 0x7f0603c7;

  /**
   * image_size_24 and image_size_40 happen to be in numeric order only because both numbers have
   * two digits. A name such as image_size_8 would sort after image_size_40, taking this pair's
   * relative order but shifting the later field to a higher value.
   */
  public static final int image_size_24 = 0x7f0603c8;

  public static final int image_size_40 = 0x7f0603c9;

  public static final int input_field_horizontal_padding = 0x7f0603ca;

  public static final int input_field_vertical_padding = 0x7f0603cb;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0603cc;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0603cd;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f0603ce;

  /**
   * margin_end precedes margin_start ('e' < 's'), and both precede every material_ name because
   * "mar" sorts below "mat". Start and end here are just names; the IDs alone don't say which side
   * of a view the value is meant for.
   */
  public static final int margin_end = 0x7f0603cf;

  public static final int margin_start = 0x7f0603d0;

  public static final int material_clock_display_padding = 0x7f0603d1;

  public static final int material_clock_face_margin_top = 0x7f0603d2;

  public static final int material_clock_hand_center_dot_radius = 0x7f0603d3;

  public static final int material_clock_hand_padding = 0x7f0603d4;

  public static final int material_clock_hand_stroke_width = 0x7f0603d5;

  public static final int material_clock_number_text_size = 0x7f0603d6;

  public static final int material_clock_period_toggle_height = 0x7f0603d7;

  public static final int material_clock_period_toggle_margin_left = 0x7f0603d8;

  public static final int material_clock_period_toggle_width = 0x7f0603d9;

  public static final int material_clock_size = 0x7f0603da;

  public static final int material_cursor_inset_bottom = 0x7f0603db;

  public static final int material_cursor_inset_top = 0x7f0603dc;

  public static final int material_cursor_width = 0x7f0603dd;

  public static final int material_emphasis_disabled = 0x7f0603de;

  public static final int material_emphasis_high_type = 0x7f0603df;

  public static final int material_emphasis_medium = 0x7f0603e0;

  public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0603e1;

  public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0603e2;

  public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f0603e3;

  public static final int material_filled_edittext_font_2_0_padding_top = 0x7f0603e4;

  public static final int material_font_1_3_box_collapsed_padding_top = 0x7f0603e5;

  public static final int material_font_2_0_box_collapsed_padding_top = 0x7f0603e6;

  public static final int material_helper_text_default_padding_top = 0x7f0603e7;

  public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f0603e8;

  public static final int material_helper_text_font_1_3_padding_top = 0x7f0603e9;

  public static final int material_input_text_to_prefix_suffix_padding = 0x7f0603ea;

  public static final int material_text_view_test_line_height = 0x7f0603eb;

  public static final int material_text_view_test_line_height_override = 0x7f0603ec;

  public static final int material_timepicker_dialog_buttons_margin_top = 0x7f0603ed;

  /**
   * minImageHeight and minImageWidth sit between the material_ names and the mtrl_ names: "ma" <
   * "mi" < "mt". The capital letters inside the names decide nothing here, because the names
   * already differ at the second character.
   */
  public static final int minImageHeight = 0x7f0603ee;

  public static final int minImageWidth = 0x7f0603ef;

  /**
   * Opens the mtrl_ names, the largest run in the list, which continues to 0x7f0604a6. Within it,
   * longer families such as the calendar and extended fab entries keep their members together
   * because each shares a prefix up to an underscore.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0603f0;

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f0603f1;

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f0603f2;

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f0603f3;

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0603f4;

  public static final int mtrl_badge_horizontal_edge_offset = 0x7f0603f5;

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0603f6;

  public static final int mtrl_badge_radius = 0x7f0603f7;

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0603f8;

  public static final int mtrl_badge_text_size = 0x7f0603f9;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0603fa;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0603fb;

  public static final int mtrl_badge_with_text_radius = 0x7f0603fc;

  /**
   * mtrl_bottomappbar_fabOffsetEndMode sorts before mtrl_bottomappbar_fab_bottom_margin. At the
   * point where they differ, the capital 'O' (79) is below '_' (95). A camelCase suffix therefore
   * sorts ahead of an underscore-joined sibling with the same stem.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0603fd;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0603fe;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0603ff;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f060400;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f060401;

  public static final int mtrl_bottomappbar_height = 0x7f060402;

  public static final int mtrl_btn_corner_radius = 0x7f060403;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f060404;

  public static final int mtrl_btn_disabled_elevation = 0x7f060405;

  public static final int mtrl_btn_disabled_z = 0x7f060406;

  public static final int mtrl_btn_elevation = 0x7f060407;

  public static final int mtrl_btn_focused_z = 0x7f060408;

  public static final int mtrl_btn_hovered_z = 0x7f060409;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f06040a;

  public static final int mtrl_btn_icon_padding = 0x7f06040b;

  public static final int mtrl_btn_inset = 0x7f06040c;

  public static final int mtrl_btn_letter_spacing = 0x7f06040d;

  public static final int mtrl_btn_padding_bottom = 0x7f06040e;

  public static final int mtrl_btn_padding_left = 0x7f06040f;

  public static final int mtrl_btn_padding_right = 0x7f060410;

  public static final int mtrl_btn_padding_top = 0x7f060411;

  public static final int mtrl_btn_pressed_z = 0x7f060412;

  public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f060413;

  public static final int mtrl_btn_stroke_size = 0x7f060414;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f060415;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f060416;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f060417;

  public static final int mtrl_btn_text_size = 0x7f060418;

  public static final int mtrl_btn_z = 0x7f060419;

  public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f06041a;

  public static final int mtrl_calendar_action_height = 0x7f06041b;

  public static final int mtrl_calendar_action_padding = 0x7f06041c;

  public static final int mtrl_calendar_bottom_padding = 0x7f06041d;

  public static final int mtrl_calendar_content_padding = 0x7f06041e;

  public static final int mtrl_calendar_day_corner = 0x7f06041f;

  public static final int mtrl_calendar_day_height = 0x7f060420;

  public static final int mtrl_calendar_day_horizontal_padding = 0x7f060421;

  public static final int mtrl_calendar_day_today_stroke = 0x7f060422;

  public static final int mtrl_calendar_day_vertical_padding = 0x7f060423;

  public static final int mtrl_calendar_day_width = 0x7f060424;

  public static final int mtrl_calendar_days_of_week_height = 0x7f060425;

  public static final int mtrl_calendar_dialog_background_inset = 0x7f060426;

  public static final int mtrl_calendar_header_content_padding = 0x7f060427;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f060428;

  public static final int mtrl_calendar_header_divider_thickness = 0x7f060429;

  public static final int mtrl_calendar_header_height = 0x7f06042a;

  public static final int mtrl_calendar_header_height_fullscreen = 0x7f06042b;

  public static final int mtrl_calendar_header_selection_line_height = 0x7f06042c;

  public static final int mtrl_calendar_header_text_padding = 0x7f06042d;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f06042e;

  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f06042f;

  public static final int mtrl_calendar_landscape_header_width = 0x7f060430;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f060431;

  public static final int mtrl_calendar_month_horizontal_padding = 0x7f060432;

  public static final int mtrl_calendar_month_vertical_padding = 0x7f060433;

  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f060434;

  public static final int mtrl_calendar_navigation_height = 0x7f060435;

  public static final int mtrl_calendar_navigation_top_padding = 0x7f060436;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f060437;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f060438;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f060439;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f06043a;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f06043b;

  public static final int mtrl_calendar_text_input_padding_top = 0x7f06043c;

  public static final int mtrl_calendar_title_baseline_to_top = 0x7f06043d;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f06043e;

  public static final int mtrl_calendar_year_corner = 0x7f06043f;

  public static final int mtrl_calendar_year_height = 0x7f060440;

  public static final int mtrl_calendar_year_horizontal_padding = 0x7f060441;

  public static final int mtrl_calendar_year_vertical_padding = 0x7f060442;

  public static final int mtrl_calendar_year_width = 0x7f060443;

  public static final int mtrl_card_checked_icon_margin = 0x7f060444;

  public static final int mtrl_card_checked_icon_size = 0x7f060445;

  public static final int mtrl_card_corner_radius = 0x7f060446;

  public static final int mtrl_card_dragged_z = 0x7f060447;

  public static final int mtrl_card_elevation = 0x7f060448;

  public static final int mtrl_card_spacing = 0x7f060449;

  public static final int mtrl_chip_pressed_translation_z = 0x7f06044a;

  public static final int mtrl_chip_text_size = 0x7f06044b;

  public static final int mtrl_edittext_rectangle_top_offset = 0x7f06044c;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f06044d;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f06044e;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f06044f;

  public static final int mtrl_extended_fab_bottom_padding = 0x7f060450;

  public static final int mtrl_extended_fab_corner_radius = 0x7f060451;

  public static final int mtrl_extended_fab_disabled_elevation = 0x7f060452;

  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f060453;

  public static final int mtrl_extended_fab_elevation = 0x7f060454;

  public static final int mtrl_extended_fab_end_padding = 0x7f060455;

  public static final int mtrl_extended_fab_end_padding_icon = 0x7f060456;

  public static final int mtrl_extended_fab_icon_size = 0x7f060457;

  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f060458;

  public static final int mtrl_extended_fab_min_height = 0x7f060459;

  public static final int mtrl_extended_fab_min_width = 0x7f06045a;

  public static final int mtrl_extended_fab_start_padding = 0x7f06045b;

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f06045c;

  public static final int mtrl_extended_fab_top_padding = 0x7f06045d;

  public static final int mtrl_extended_fab_translation_z_base = 0x7f06045e;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f06045f;

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f060460;

  public static final int mtrl_fab_elevation = 0x7f060461;

  public static final int mtrl_fab_min_touch_target = 0x7f060462;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f060463;

  public static final int mtrl_fab_translation_z_pressed = 0x7f060464;

  public static final int mtrl_high_ripple_default_alpha = 0x7f060465;

  public static final int mtrl_high_ripple_focused_alpha = 0x7f060466;

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f060467;

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f060468;

  public static final int mtrl_large_touch_target = 0x7f060469;

  public static final int mtrl_low_ripple_default_alpha = 0x7f06046a;

  public static final int mtrl_low_ripple_focused_alpha = 0x7f06046b;

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f06046c;

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f06046d;

  public static final int mtrl_min_touch_target_size = 0x7f06046e;

  public static final int mtrl_navigation_elevation = 0x7f06046f;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f060470;

  public static final int mtrl_navigation_item_icon_padding = 0x7f060471;

  public static final int mtrl_navigation_item_icon_size = 0x7f060472;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f060473;

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f060474;

  public static final int mtrl_progress_circular_inset = 0x7f060475;

  /**
   * After the plain mtrl_progress_circular_inset come the _extra_small, _medium and _small
   * variants, ordered by 'e' < 'm' < 's'. The same three sizes repeat for the circular size and
   * track thickness families, with the same relative order in each.
   */
  public static final int mtrl_progress_circular_inset_extra_small = 0x7f060476;

  public static final int mtrl_progress_circular_inset_medium = 0x7f060477;

  public static final int mtrl_progress_circular_inset_small = 0x7f060478;

  public static final int mtrl_progress_circular_radius = 0x7f060479;

  public static final int mtrl_progress_circular_size = 0x7f06047a;

  public static final int mtrl_progress_circular_size_extra_small = 0x7f06047b;

  public static final int mtrl_progress_circular_size_medium = 0x7f06047c;

  public static final int mtrl_progress_circular_size_small = 0x7f06047d;

  public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f06047e;

  public static final int mtrl_progress_circular_track_thickness_medium = 0x7f06047f;

  public static final int mtrl_progress_circular_track_thickness_small = 0x7f060480;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f060481;

  public static final int mtrl_progress_track_thickness = 0x7f060482;

  public static final int mtrl_shape_corner_size_large_component = 0x7f060483;

  public static final int mtrl_shape_corner_size_medium_component = 0x7f060484;

  public static final int mtrl_shape_corner_size_small_component = 0x7f060485;

  public static final int mtrl_slider_halo_radius = 0x7f060486;

  public static final int mtrl_slider_label_padding = 0x7f060487;

  public static final int mtrl_slider_label_radius = 0x7f060488;

  public static final int mtrl_slider_label_square_side = 0x7f060489;

  public static final int mtrl_slider_thumb_elevation = 0x7f06048a;

  public static final int mtrl_slider_thumb_radius = 0x7f06048b;

  public static final int mtrl_slider_track_height = 0x7f06048c;

  public static final int mtrl_slider_track_side_padding = 0x7f06048d;

  public static final int mtrl_slider_track_top = 0x7f06048e;

  public static final int mtrl_slider_widget_height = 0x7f06048f;

  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f060490;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f060491;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f060492;

  public static final int mtrl_snackbar_margin = 0x7f060493;

  public static final int mtrl_snackbar_message_margin_horizontal = 0x7f060494;

  public static final int mtrl_snackbar_padding_horizontal = 0x7f060495;

  public static final int mtrl_switch_thumb_elevation = 0x7f060496;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f060497;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f060498;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f060499;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f06049a;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f06049b;

  public static final int mtrl_textinput_counter_margin_start = 0x7f06049c;

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f06049d;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f06049e;

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f06049f;

  public static final int mtrl_toolbar_default_height = 0x7f0604a0;

  public static final int mtrl_tooltip_arrowSize = 0x7f0604a1;

  public static final int mtrl_tooltip_cornerSize = 0x7f0604a2;

  public static final int mtrl_tooltip_minHeight = 0x7f0604a3;

  public static final int mtrl_tooltip_minWidth = 0x7f0604a4;

  public static final int mtrl_tooltip_padding = 0x7f0604a5;

  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0604a6;

  /**
   * The notification_ names start at 0x7f0604a7, index 1191. notification_top_pad precedes
   * notification_top_pad_large_text because a name that is a prefix of another always takes the
   * lower ID.
   */
  public static final int notification_action_icon_size = 0x7f0604a7;

  public static final int notification_action_text_size = 0x7f0604a8;

  public static final int notification_big_circle_margin = 0x7f0604a9;

  public static final int notification_content_margin_start = 0x7f0604aa;

  public static final int notification_large_icon_height = 0x7f0604ab;

  public static final int notification_large_icon_width = 0x7f0604ac;

  public static final int notification_main_column_padding_top = 0x7f0604ad;

  public static final int notification_media_narrow_margin = 0x7f0604ae;

  public static final int notification_right_icon_size = 0x7f0604af;

  public static final int notification_right_side_padding_top = 0x7f0604b0;

  public static final int notification_small_icon_background_padding = 0x7f0604b1;

  public static final int notification_small_icon_size_as_large = 0x7f0604b2;

  public static final int notification_subtext_size = 0x7f0604b3;

  public static final int notification_top_pad = 0x7f0604b4;

  public static final int notification_top_pad_large_text = 0x7f0604b5;

  /**
   * paddingSmall sorts before padding_6 and padding_8 because the capital 'S' (83) is below '_'
   * (95). Renaming it to snake_case as padding_small would move it after padding_8 ('_s' > '_8')
   * and shift the two numbered IDs down by one.
   */
  public static final int paddingSmall = 0x7f0604b6;

  public static final int padding_6 = 0x7f0604b7;

  public static final int padding_8 = 0x7f0604b8;

  public static final int spacing_36 = 0x7f0604b9;

  public static final int stroke_width = 0x7f0604ba;

  /**
   * stroke_width_1_5 sits between the plain stroke_width and stroke_width_2 because "_1" sorts
   * below "_2". The extra underscore inside the number is just part of the name and does not
   * change that comparison.
   */
  public static final int stroke_width_1_5 = 0x7f0604bb;

  public static final int stroke_width_2 = 0x7f0604bc;

  public static final int subtitle_corner_radius = 0x7f0604bd;

  public static final int subtitle_outline_width = 0x7f0604be;

  public static final int subtitle_shadow_offset = 0x7f0604bf;

  public static final int subtitle_shadow_radius = 0x7f0604c0;

  public static final int test_mtrl_calendar_day_cornerSize = 0x7f0604c1;

  /**
   * The text_size_ run from 10 to 80 happens to be in numeric order because every number has two
   * digits. Adding a one-digit or three-digit size would break that. For example, text_size_100
   * would sort between text_size_10 and text_size_12.
   */
  public static final int text_size_10 = 0x7f0604c2;

  public static final int text_size_12 = 0x7f0604c3;

  public static final int text_size_14 = 0x7f0604c4;

  public static final int text_size_15 = 0x7f0604c5;

  public static final int text_size_16 = 0x7f0604c6;

  public static final int text_size_18 = 0x7f0604c7;

  public static final int text_size_20 = 0x7f0604c8;

  public static final int text_size_24 = 0x7f0604c9;

  public static final int text_size_32 = 0x7f0604ca;

  public static final int text_size_40 = 0x7f0604cb;

  /**
   * text_size_80 is the last of its family, at 0x7f0604cc, index 1228. Its neighbour text_size_40
   * takes index 1227, and the tooltip_ names start at 1229. Consecutive IDs say only that the
   * names are neighbours in sort order, not that the sizes are related.
   */
  public static final int text_size_80 = 0x7f0604cc;

  /**
   * The tooltip_ names start at 0x7f0604cd. Among the pair at the end, tooltip_y_offset_non_touch
   * comes before tooltip_y_offset_touch because 'n' sorts below 't', so the touch variant holds
   * the higher ID.
   */
  public static final int tooltip_corner_radius = 0x7f0604cd;

  public static final int tooltip_horizontal_padding = 0x7f0604ce;

  public static final int tooltip_margin = 0x7f0604cf;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f0604d0;

  public static final int tooltip_precise_anchor_threshold = 0x7f0604d1;

  public static final int tooltip_vertical_padding = 0x7f0604d2;

  public static final int tooltip_y_offset_non_touch = 0x7f0604d3;

  public static final int tooltip_y_offset_touch = 0x7f0604d4;

  /**
   * vertical_margin_12 through _56 keep numeric order because all four numbers have two digits.
   * They precede vertical_spacing because "vertical_m" sorts below "vertical_s".
   */
  public static final int vertical_margin_12 = 0x7f0604d5;

  public static final int vertical_margin_32 = 0x7f0604d6;

  public static final int vertical_margin_48 = 0x7f0604d7;

  public static final int vertical_margin_56 = 0x7f0604d8;

  /**
   * vertical_spacing is followed by vertical_spacing_24 and vertical_spacing_low, because '2' (50)
   * sorts below 'l' (108). Numbered and worded suffixes of one stem can therefore mix, and digits
   * always come first.
   */
  public static final int vertical_spacing = 0x7f0604d9;

  public static final int vertical_spacing_24 = 0x7f0604da;

  /**
   * Last field, at 0x7f0604db, index 1243, which is 2131100891 in decimal. Together with the base,
   * it bounds every ID in this class, so a value outside 0x7f060000 to 0x7f0604db is none of these
   * constants.
   */
  public static final int vertical_spacing_low = 0x7f0604db;

  /**
   * The private constructor is the only one, so nothing outside this class can create an instance.
   * All members are static, and no code here calls it.
   */
  private R$dimen() {}
}
