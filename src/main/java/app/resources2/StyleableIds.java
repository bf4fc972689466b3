/*
 * Holds int arrays together with int constants that give positions inside some of those arrays,
 * all as static fields and with no methods. A reader takes an array STYLEABLE_n and fetches an
 * element with a constant STYLEABLE_n_INDEX_k, so a position constant only makes sense with the
 * array whose number comes first in its name. The position constants are declared first and are
 * mixed across arrays. The arrays follow in numeric order from STYLEABLE_1 to STYLEABLE_135. Many
 * arrays have no position constants here, and where an array has them, some of its slots can still
 * go without one.
 */
package app.resources2;

/**
 * Attribute arrays for styled views, each followed by the positions of its attributes
 * as used when reading the resulting typed arrays.
 */
public final class StyleableIds {
    /**
     * Every position constant holds exactly the number after INDEX in its name, so
     * STYLEABLE_19_INDEX_4 is 4 and reads STYLEABLE_19[4], which is 2130968668. These static final
     * ints have literal initialisers, so they are compile-time constants that javac copies into
     * each class using them. A changed value reaches other classes only after those classes are
     * recompiled as well.
     */
    public static final int STYLEABLE_19_INDEX_4 = 4;
    /**
     * STYLEABLE_26 holds 42 entries, and its constants cover 0, 1, 3 to 37 and 39 to 41, leaving
     * slots 2 and 38 without a name. Here 15 picks STYLEABLE_26[15], which is 2130968774.
     * Inserting or removing an entry in STYLEABLE_26 shifts every later slot, so each constant
     * past that point would then read a neighbouring value.
     */
    public static final int STYLEABLE_26_INDEX_15 = 15;
    /**
     * STYLEABLE_71 has 21 entries, and its constants name 0 to 16 plus 19 and 20. The same number
     * reads different values in different arrays: STYLEABLE_71_INDEX_15 and STYLEABLE_26_INDEX_15
     * are both 15, yet STYLEABLE_71[15] is 2130969140 while STYLEABLE_26[15] is 2130968774.
     * Pairing a constant with the wrong array therefore reads another entry instead of failing.
     */
    public static final int STYLEABLE_71_INDEX_10 = 10;
    /**
     * STYLEABLE_81 has three entries, so 2 is its last valid slot and reads 2130969283, while 3
     * would throw ArrayIndexOutOfBoundsException. STYLEABLE_80 ends with the same two values,
     * 16844159 and 2130969283, but starts with 16843958 instead of 16842804, so only the slot-0
     * constants of the two arrays read different values.
     */
    public static final int STYLEABLE_81_INDEX_2 = 2;
    /**
     * STYLEABLE_125, with 67 entries, is the longest array that has position constants here. They
     * cover 0 to 56 and 59 to 66, and slots 57 and 58, holding 2130969555 and 2130969558, get no
     * name. Position 4 reads 16843088.
     */
    public static final int STYLEABLE_125_INDEX_4 = 4;
    public static final int STYLEABLE_125_INDEX_56 = 56;
    public static final int STYLEABLE_19_INDEX_5 = 5;
    public static final int STYLEABLE_26_INDEX_16 = 16;
    public static final int STYLEABLE_71_INDEX_11 = 11;
    public static final int STYLEABLE_125_INDEX_5 = 5;
    /**
     * STYLEABLE_125 numbering resumes at 59 after 56, so this constant reads 2130969609, and
     * STYLEABLE_125_INDEX_66, the last slot, reads 2130969639.
     */
    public static final int STYLEABLE_125_INDEX_59 = 59;
    public static final int STYLEABLE_19_INDEX_6 = 6;
    public static final int STYLEABLE_26_INDEX_17 = 17;
    public static final int STYLEABLE_71_INDEX_12 = 12;
    /**
     * STYLEABLE_107 has a single entry, 2130968683, so 0 is its only valid position and any other
     * throws ArrayIndexOutOfBoundsException. STYLEABLE_47, STYLEABLE_102 and STYLEABLE_124
     * likewise have one entry and one constant each.
     */
    public static final int STYLEABLE_107_INDEX_0 = 0;
    public static final int STYLEABLE_125_INDEX_6 = 6;
    public static final int STYLEABLE_125_INDEX_60 = 60;
    public static final int STYLEABLE_19_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_18 = 18;
    public static final int STYLEABLE_71_INDEX_13 = 13;
    /**
     * STYLEABLE_83 has five entries, and its constants name all of them, 0 to 4. Position 0 reads
     * 2130969306 and position 4 reads 2130969767.
     */
    public static final int STYLEABLE_83_INDEX_0 = 0;
    public static final int STYLEABLE_125_INDEX_7 = 7;
    public static final int STYLEABLE_125_INDEX_61 = 61;
    public static final int STYLEABLE_19_INDEX_8 = 8;
    public static final int STYLEABLE_26_INDEX_19 = 19;
    public static final int STYLEABLE_71_INDEX_14 = 14;
    public static final int STYLEABLE_83_INDEX_1 = 1;
    public static final int STYLEABLE_125_INDEX_8 = 8;
    public static final int STYLEABLE_125_INDEX_62 = 62;
    public static final int STYLEABLE_19_INDEX_9 = 9;
    public static final int STYLEABLE_26_INDEX_20 = 20;
    /**
     * STYLEABLE_45 has two entries, named 0 and 1. Its first value, 2130968676, is also the only
     * value of STYLEABLE_47, so STYLEABLE_45_INDEX_0 and STYLEABLE_47_INDEX_0 read the same number
     * from two separate arrays.
     */
    public static final int STYLEABLE_45_INDEX_0 = 0;
    public static final int STYLEABLE_71_INDEX_15 = 15;
    public static final int STYLEABLE_83_INDEX_2 = 2;
    /**
     * STYLEABLE_109 has ten entries, all named by positions 0 to 9. The run skips 2130968909, so
     * position 4 reads 2130968908 and position 5 reads 2130968910.
     */
    public static final int STYLEABLE_109_INDEX_0 = 0;
    /**
     * STYLEABLE_122 has 26 entries, all named by positions 0 to 25. Its first 22 values run
     * without gaps from 2130969647, so position i up to 21 reads 2130969647 plus i; for example,
     * 21 gives 2130969668. After that the values skip, so 22 reads 2130969670 and 25 reads
     * 2130969674.
     */
    public static final int STYLEABLE_122_INDEX_0 = 0;
    public static final int STYLEABLE_125_INDEX_9 = 9;
    public static final int STYLEABLE_125_INDEX_63 = 63;
    public static final int STYLEABLE_19_INDEX_10 = 10;
    public static final int STYLEABLE_26_INDEX_21 = 21;
    public static final int STYLEABLE_45_INDEX_1 = 1;
    public static final int STYLEABLE_71_INDEX_16 = 16;
    public static final int STYLEABLE_83_INDEX_3 = 3;
    public static final int STYLEABLE_109_INDEX_1 = 1;
    public static final int STYLEABLE_122_INDEX_1 = 1;
    public static final int STYLEABLE_125_INDEX_10 = 10;
    public static final int STYLEABLE_125_INDEX_64 = 64;
    public static final int STYLEABLE_19_INDEX_11 = 11;
    public static final int STYLEABLE_26_INDEX_22 = 22;
    /**
     * STYLEABLE_71 positions 17 and 18, holding 2130969555 and 2130969558, get no constant.
     * Numbering resumes here with 19, which reads 2130969624, and 20, the last slot, reads
     * 2130969625.
     */
    public static final int STYLEABLE_71_INDEX_19 = 19;
    public static final int STYLEABLE_83_INDEX_4 = 4;
    public static final int STYLEABLE_109_INDEX_2 = 2;
    public static final int STYLEABLE_122_INDEX_2 = 2;
    public static final int STYLEABLE_125_INDEX_11 = 11;
    public static final int STYLEABLE_125_INDEX_65 = 65;
    public static final int STYLEABLE_26_INDEX_23 = 23;
    public static final int STYLEABLE_71_INDEX_20 = 20;
    public static final int STYLEABLE_109_INDEX_3 = 3;
    public static final int STYLEABLE_122_INDEX_3 = 3;
    public static final int STYLEABLE_125_INDEX_12 = 12;
    public static final int STYLEABLE_125_INDEX_66 = 66;
    public static final int STYLEABLE_26_INDEX_24 = 24;
    /**
     * STYLEABLE_47 has one entry, 2130968676, so 0 is its only valid position.
     */
    public static final int STYLEABLE_47_INDEX_0 = 0;
    public static final int STYLEABLE_109_INDEX_4 = 4;
    public static final int STYLEABLE_122_INDEX_4 = 4;
    public static final int STYLEABLE_125_INDEX_13 = 13;
    public static final int STYLEABLE_26_INDEX_25 = 25;
    /**
     * STYLEABLE_72 has three entries, named 0 to 2. Its last two values, 2130969552 and
     * 2130969584, also sit in STYLEABLE_27 but at positions 4 and 6. So STYLEABLE_72_INDEX_1 and
     * STYLEABLE_27_INDEX_4 reach the same value through different numbers.
     */
    public static final int STYLEABLE_72_INDEX_0 = 0;
    public static final int STYLEABLE_109_INDEX_5 = 5;
    public static final int STYLEABLE_122_INDEX_5 = 5;
    public static final int STYLEABLE_125_INDEX_14 = 14;
    /**
     * STYLEABLE_126 has three entries, named 0 to 2. Position 0 reads 16842804, the same first
     * value found in STYLEABLE_26, STYLEABLE_81 and STYLEABLE_128.
     */
    public static final int STYLEABLE_126_INDEX_0 = 0;
    /**
     * STYLEABLE_22 has two entries, named 0 and 1; position 0 reads 16843072 and position 1 reads
     * 2130969167.
     */
    public static final int STYLEABLE_22_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_26 = 26;
    /**
     * STYLEABLE_48 has two entries, named 0 and 1, which read 2130969184 and 2130969284.
     */
    public static final int STYLEABLE_48_INDEX_0 = 0;
    public static final int STYLEABLE_72_INDEX_1 = 1;
    public static final int STYLEABLE_109_INDEX_6 = 6;
    public static final int STYLEABLE_122_INDEX_6 = 6;
    public static final int STYLEABLE_125_INDEX_15 = 15;
    public static final int STYLEABLE_126_INDEX_1 = 1;
    public static final int STYLEABLE_22_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_27 = 27;
    public static final int STYLEABLE_48_INDEX_1 = 1;
    public static final int STYLEABLE_72_INDEX_2 = 2;
    public static final int STYLEABLE_109_INDEX_7 = 7;
    public static final int STYLEABLE_122_INDEX_7 = 7;
    public static final int STYLEABLE_125_INDEX_16 = 16;
    public static final int STYLEABLE_126_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_28 = 28;
    public static final int STYLEABLE_109_INDEX_8 = 8;
    public static final int STYLEABLE_122_INDEX_8 = 8;
    public static final int STYLEABLE_125_INDEX_17 = 17;
    /**
     * STYLEABLE_23 has 22 entries, and its constants cover 0 to 20, leaving the last slot, 21 with
     * 2130969558, unnamed. Position 20 reads 2130969555, a value that sits at 17 in STYLEABLE_71
     * and at 57 in STYLEABLE_125.
     */
    public static final int STYLEABLE_23_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_29 = 29;
    /**
     * STYLEABLE_73 has ten entries. Its constants name 1 to 4 and 6 to 9, but not 0 (16843277) or
     * 5 (2130969438). Position 1 reads 2130968941 and position 6 reads 2130969511.
     */
    public static final int STYLEABLE_73_INDEX_1 = 1;
    public static final int STYLEABLE_109_INDEX_9 = 9;
    public static final int STYLEABLE_122_INDEX_9 = 9;
    public static final int STYLEABLE_125_INDEX_18 = 18;
    public static final int STYLEABLE_23_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_30 = 30;
    public static final int STYLEABLE_73_INDEX_2 = 2;
    public static final int STYLEABLE_122_INDEX_10 = 10;
    public static final int STYLEABLE_125_INDEX_19 = 19;
    /**
     * STYLEABLE_128 has eight entries, all named by positions 0 to 7; position 7 reads its last
     * value, 2130968662.
     */
    public static final int STYLEABLE_128_INDEX_0 = 0;
    public static final int STYLEABLE_23_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_31 = 31;
    /**
     * STYLEABLE_51 has three entries, named 0 to 2, which read 16843017, 16843264 and 2130969089.
     */
    public static final int STYLEABLE_51_INDEX_0 = 0;
    public static final int STYLEABLE_73_INDEX_3 = 3;
    public static final int STYLEABLE_122_INDEX_11 = 11;
    public static final int STYLEABLE_125_INDEX_20 = 20;
    public static final int STYLEABLE_128_INDEX_1 = 1;
    public static final int STYLEABLE_23_INDEX_3 = 3;
    public static final int STYLEABLE_26_INDEX_32 = 32;
    public static final int STYLEABLE_51_INDEX_1 = 1;
    public static final int STYLEABLE_73_INDEX_4 = 4;
    /**
     * STYLEABLE_111 has 22 entries. Its constants name 0 and 2 to 21 but not 1, so the value
     * 16842788 in slot 1 has no constant here. Position 0 reads 16842766 and position 2 reads
     * 16843078.
     */
    public static final int STYLEABLE_111_INDEX_0 = 0;
    public static final int STYLEABLE_122_INDEX_12 = 12;
    public static final int STYLEABLE_125_INDEX_21 = 21;
    public static final int STYLEABLE_128_INDEX_2 = 2;
    public static final int STYLEABLE_23_INDEX_4 = 4;
    public static final int STYLEABLE_26_INDEX_33 = 33;
    public static final int STYLEABLE_51_INDEX_2 = 2;
    public static final int STYLEABLE_73_INDEX_6 = 6;
    /**
     * STYLEABLE_93 has five entries, all named 0 to 4; position 4 reads 2130969555.
     */
    public static final int STYLEABLE_93_INDEX_0 = 0;
    public static final int STYLEABLE_111_INDEX_2 = 2;
    public static final int STYLEABLE_122_INDEX_13 = 13;
    public static final int STYLEABLE_125_INDEX_22 = 22;
    public static final int STYLEABLE_128_INDEX_3 = 3;
    public static final int STYLEABLE_23_INDEX_5 = 5;
    public static final int STYLEABLE_26_INDEX_34 = 34;
    public static final int STYLEABLE_73_INDEX_7 = 7;
    public static final int STYLEABLE_93_INDEX_1 = 1;
    public static final int STYLEABLE_111_INDEX_3 = 3;
    public static final int STYLEABLE_122_INDEX_14 = 14;
    public static final int STYLEABLE_125_INDEX_23 = 23;
    public static final int STYLEABLE_128_INDEX_4 = 4;
    public static final int STYLEABLE_23_INDEX_6 = 6;
    public static final int STYLEABLE_26_INDEX_35 = 35;
    public static final int STYLEABLE_73_INDEX_8 = 8;
    public static final int STYLEABLE_93_INDEX_2 = 2;
    public static final int STYLEABLE_111_INDEX_4 = 4;
    public static final int STYLEABLE_122_INDEX_15 = 15;
    public static final int STYLEABLE_125_INDEX_24 = 24;
    public static final int STYLEABLE_128_INDEX_5 = 5;
    public static final int STYLEABLE_23_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_36 = 36;
    public static final int STYLEABLE_73_INDEX_9 = 9;
    public static final int STYLEABLE_93_INDEX_3 = 3;
    public static final int STYLEABLE_111_INDEX_5 = 5;
    public static final int STYLEABLE_122_INDEX_16 = 16;
    public static final int STYLEABLE_125_INDEX_25 = 25;
    public static final int STYLEABLE_128_INDEX_6 = 6;
    public static final int STYLEABLE_23_INDEX_8 = 8;
    public static final int STYLEABLE_26_INDEX_37 = 37;
    public static final int STYLEABLE_93_INDEX_4 = 4;
    public static final int STYLEABLE_111_INDEX_6 = 6;
    public static final int STYLEABLE_122_INDEX_17 = 17;
    public static final int STYLEABLE_125_INDEX_26 = 26;
    public static final int STYLEABLE_128_INDEX_7 = 7;
    public static final int STYLEABLE_23_INDEX_9 = 9;
    public static final int STYLEABLE_26_INDEX_39 = 39;
    /**
     * STYLEABLE_74 has ten entries, all named 0 to 9. Positions 0 to 3 read 16843191 to 16843194,
     * the same values STYLEABLE_71 holds at 1 to 4, and position 4 reads 2130969165.
     */
    public static final int STYLEABLE_74_INDEX_0 = 0;
    public static final int STYLEABLE_111_INDEX_7 = 7;
    public static final int STYLEABLE_122_INDEX_18 = 18;
    public static final int STYLEABLE_125_INDEX_27 = 27;
    public static final int STYLEABLE_23_INDEX_10 = 10;
    public static final int STYLEABLE_26_INDEX_40 = 40;
    public static final int STYLEABLE_74_INDEX_1 = 1;
    /**
     * STYLEABLE_94 has 14 entries, all named 0 to 13; position 0 reads 2130968662 and position 13
     * reads 2130969371.
     */
    public static final int STYLEABLE_94_INDEX_0 = 0;
    public static final int STYLEABLE_111_INDEX_8 = 8;
    public static final int STYLEABLE_122_INDEX_19 = 19;
    public static final int STYLEABLE_125_INDEX_28 = 28;
    public static final int STYLEABLE_23_INDEX_11 = 11;
    public static final int STYLEABLE_26_INDEX_41 = 41;
    public static final int STYLEABLE_74_INDEX_2 = 2;
    public static final int STYLEABLE_94_INDEX_1 = 1;
    public static final int STYLEABLE_111_INDEX_9 = 9;
    public static final int STYLEABLE_122_INDEX_20 = 20;
    public static final int STYLEABLE_125_INDEX_29 = 29;
    public static final int STYLEABLE_23_INDEX_12 = 12;
    public static final int STYLEABLE_74_INDEX_3 = 3;
    public static final int STYLEABLE_94_INDEX_2 = 2;
    public static final int STYLEABLE_111_INDEX_10 = 10;
    public static final int STYLEABLE_122_INDEX_21 = 21;
    public static final int STYLEABLE_125_INDEX_30 = 30;
    public static final int STYLEABLE_23_INDEX_13 = 13;
    /**
     * STYLEABLE_27 has seven entries, all named 0 to 6; position 0 reads 2130968760.
     */
    public static final int STYLEABLE_27_INDEX_0 = 0;
    public static final int STYLEABLE_74_INDEX_4 = 4;
    public static final int STYLEABLE_94_INDEX_3 = 3;
    public static final int STYLEABLE_111_INDEX_11 = 11;
    public static final int STYLEABLE_122_INDEX_22 = 22;
    public static final int STYLEABLE_125_INDEX_31 = 31;
    public static final int STYLEABLE_23_INDEX_14 = 14;
    public static final int STYLEABLE_27_INDEX_1 = 1;
    public static final int STYLEABLE_74_INDEX_5 = 5;
    public static final int STYLEABLE_94_INDEX_4 = 4;
    public static final int STYLEABLE_111_INDEX_12 = 12;
    public static final int STYLEABLE_122_INDEX_23 = 23;
    public static final int STYLEABLE_125_INDEX_32 = 32;
    public static final int STYLEABLE_23_INDEX_15 = 15;
    public static final int STYLEABLE_27_INDEX_2 = 2;
    public static final int STYLEABLE_74_INDEX_6 = 6;
    public static final int STYLEABLE_94_INDEX_5 = 5;
    public static final int STYLEABLE_111_INDEX_13 = 13;
    public static final int STYLEABLE_122_INDEX_24 = 24;
    public static final int STYLEABLE_125_INDEX_33 = 33;
    public static final int STYLEABLE_23_INDEX_16 = 16;
    public static final int STYLEABLE_27_INDEX_3 = 3;
    public static final int STYLEABLE_74_INDEX_7 = 7;
    public static final int STYLEABLE_94_INDEX_6 = 6;
    public static final int STYLEABLE_111_INDEX_14 = 14;
    public static final int STYLEABLE_122_INDEX_25 = 25;
    public static final int STYLEABLE_125_INDEX_34 = 34;
    public static final int STYLEABLE_23_INDEX_17 = 17;
    public static final int STYLEABLE_27_INDEX_4 = 4;
    public static final int STYLEABLE_74_INDEX_8 = 8;
    public static final int STYLEABLE_94_INDEX_7 = 7;
    public static final int STYLEABLE_111_INDEX_15 = 15;
    public static final int STYLEABLE_125_INDEX_35 = 35;
    public static final int STYLEABLE_23_INDEX_18 = 18;
    public static final int STYLEABLE_27_INDEX_5 = 5;
    public static final int STYLEABLE_74_INDEX_9 = 9;
    public static final int STYLEABLE_94_INDEX_8 = 8;
    public static final int STYLEABLE_111_INDEX_16 = 16;
    /**
     * STYLEABLE_123 has 16 entries. Its constants name 0 to 10 plus 12 and 14, leaving 11, 13 and
     * 15 unnamed. Position 12 reads 2130969077 and position 14 reads 2130969680.
     */
    public static final int STYLEABLE_123_INDEX_0 = 0;
    public static final int STYLEABLE_125_INDEX_36 = 36;
    public static final int STYLEABLE_23_INDEX_19 = 19;
    public static final int STYLEABLE_27_INDEX_6 = 6;
    public static final int STYLEABLE_94_INDEX_9 = 9;
    public static final int STYLEABLE_111_INDEX_17 = 17;
    public static final int STYLEABLE_123_INDEX_1 = 1;
    public static final int STYLEABLE_125_INDEX_37 = 37;
    public static final int STYLEABLE_23_INDEX_20 = 20;
    public static final int STYLEABLE_94_INDEX_10 = 10;
    public static final int STYLEABLE_111_INDEX_18 = 18;
    public static final int STYLEABLE_123_INDEX_2 = 2;
    public static final int STYLEABLE_125_INDEX_38 = 38;
    /**
     * STYLEABLE_76 has three entries, named 0 to 2. Its values 2130968722 and 2130969833 also make
     * up STYLEABLE_78, where 2130969833 sits at 1 instead of 2. So STYLEABLE_76_INDEX_2 and
     * STYLEABLE_78_INDEX_1 read the same value.
     */
    public static final int STYLEABLE_76_INDEX_0 = 0;
    public static final int STYLEABLE_94_INDEX_11 = 11;
    public static final int STYLEABLE_111_INDEX_19 = 19;
    public static final int STYLEABLE_123_INDEX_3 = 3;
    public static final int STYLEABLE_125_INDEX_39 = 39;
    /**
     * STYLEABLE_29 has two entries, named 0 and 1, which read 2130968800 and 2130968803.
     */
    public static final int STYLEABLE_29_INDEX_0 = 0;
    public static final int STYLEABLE_76_INDEX_1 = 1;
    public static final int STYLEABLE_94_INDEX_12 = 12;
    public static final int STYLEABLE_111_INDEX_20 = 20;
    public static final int STYLEABLE_123_INDEX_4 = 4;
    public static final int STYLEABLE_125_INDEX_40 = 40;
    public static final int STYLEABLE_29_INDEX_1 = 1;
    public static final int STYLEABLE_76_INDEX_2 = 2;
    public static final int STYLEABLE_94_INDEX_13 = 13;
    public static final int STYLEABLE_111_INDEX_21 = 21;
    public static final int STYLEABLE_123_INDEX_5 = 5;
    public static final int STYLEABLE_125_INDEX_41 = 41;
    /**
     * STYLEABLE_26 positions 0, 1 and 3 to 14 are declared here, apart from positions 15 upward.
     * Field order does not affect the values, since each constant is its own literal.
     */
    public static final int STYLEABLE_26_INDEX_0 = 0;
    /**
     * STYLEABLE_70 has three entries, named 0 to 2, which read 16843296, 2130969580 and
     * 2130969581.
     */
    public static final int STYLEABLE_70_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_6 = 6;
    public static final int STYLEABLE_125_INDEX_42 = 42;
    /**
     * STYLEABLE_13 has three entries, named 0 to 2, which read 2130969276, 2130969277 and
     * 2130969278.
     */
    public static final int STYLEABLE_13_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_1 = 1;
    /**
     * STYLEABLE_30 has three entries, named 0 to 2; position 0 reads 2130968801. The only value of
     * STYLEABLE_102, 2130969350, sits here at position 1.
     */
    public static final int STYLEABLE_30_INDEX_0 = 0;
    public static final int STYLEABLE_70_INDEX_1 = 1;
    public static final int STYLEABLE_123_INDEX_7 = 7;
    public static final int STYLEABLE_125_INDEX_43 = 43;
    public static final int STYLEABLE_13_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_3 = 3;
    public static final int STYLEABLE_30_INDEX_1 = 1;
    public static final int STYLEABLE_70_INDEX_2 = 2;
    /**
     * STYLEABLE_78 has two entries, named 0 and 1, which read 2130968722 and 2130969833.
     */
    public static final int STYLEABLE_78_INDEX_0 = 0;
    /**
     * STYLEABLE_113 has eight entries, all named 0 to 7; position 0 reads 16843039 and position 7
     * reads 2130969360.
     */
    public static final int STYLEABLE_113_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_8 = 8;
    public static final int STYLEABLE_125_INDEX_44 = 44;
    public static final int STYLEABLE_13_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_4 = 4;
    public static final int STYLEABLE_30_INDEX_2 = 2;
    public static final int STYLEABLE_78_INDEX_1 = 1;
    public static final int STYLEABLE_113_INDEX_1 = 1;
    public static final int STYLEABLE_123_INDEX_9 = 9;
    public static final int STYLEABLE_125_INDEX_45 = 45;
    public static final int STYLEABLE_26_INDEX_5 = 5;
    /**
     * STYLEABLE_71 positions 0 to 9 start here; position 0 reads 16842964 and position 9 reads
     * 2130968989.
     */
    public static final int STYLEABLE_71_INDEX_0 = 0;
    public static final int STYLEABLE_113_INDEX_2 = 2;
    public static final int STYLEABLE_123_INDEX_10 = 10;
    public static final int STYLEABLE_125_INDEX_46 = 46;
    public static final int STYLEABLE_26_INDEX_6 = 6;
    public static final int STYLEABLE_71_INDEX_1 = 1;
    /**
     * STYLEABLE_79 is exactly the pair 2130969555 and 2130969558, named 0 and 1. The same pair
     * sits at 17 and 18 in STYLEABLE_71, at 57 and 58 in STYLEABLE_125 and at 20 and 21 in
     * STYLEABLE_23, so each array needs its own constants for it.
     */
    public static final int STYLEABLE_79_INDEX_0 = 0;
    public static final int STYLEABLE_113_INDEX_3 = 3;
    public static final int STYLEABLE_123_INDEX_12 = 12;
    public static final int STYLEABLE_125_INDEX_47 = 47;
    public static final int STYLEABLE_26_INDEX_7 = 7;
    public static final int STYLEABLE_71_INDEX_2 = 2;
    public static final int STYLEABLE_79_INDEX_1 = 1;
    public static final int STYLEABLE_113_INDEX_4 = 4;
    public static final int STYLEABLE_123_INDEX_14 = 14;
    public static final int STYLEABLE_125_INDEX_48 = 48;
    public static final int STYLEABLE_26_INDEX_8 = 8;
    public static final int STYLEABLE_71_INDEX_3 = 3;
    public static final int STYLEABLE_113_INDEX_5 = 5;
    public static final int STYLEABLE_125_INDEX_49 = 49;
    public static final int STYLEABLE_26_INDEX_9 = 9;
    public static final int STYLEABLE_71_INDEX_4 = 4;
    /**
     * STYLEABLE_80 has three entries, named 0 to 2; position 0 reads 16843958.
     */
    public static final int STYLEABLE_80_INDEX_0 = 0;
    /**
     * STYLEABLE_102 has one entry, 2130969350, so 0 is its only valid position.
     */
    public static final int STYLEABLE_102_INDEX_0 = 0;
    public static final int STYLEABLE_113_INDEX_6 = 6;
    /**
     * STYLEABLE_124 has one entry, 2130969730, so 0 is its only valid position.
     */
    public static final int STYLEABLE_124_INDEX_0 = 0;
    public static final int STYLEABLE_125_INDEX_50 = 50;
    public static final int STYLEABLE_26_INDEX_10 = 10;
    public static final int STYLEABLE_71_INDEX_5 = 5;
    public static final int STYLEABLE_80_INDEX_1 = 1;
    public static final int STYLEABLE_113_INDEX_7 = 7;
    public static final int STYLEABLE_125_INDEX_51 = 51;
    /**
     * STYLEABLE_19 positions 0 to 3 are declared here; position 0 reads 2130968654 and position 3
     * reads 2130968667.
     */
    public static final int STYLEABLE_19_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_11 = 11;
    public static final int STYLEABLE_71_INDEX_6 = 6;
    public static final int STYLEABLE_80_INDEX_2 = 2;
    /**
     * STYLEABLE_103 has two entries, named 0 and 1, which read 2130969388 and 2130969837.
     */
    public static final int STYLEABLE_103_INDEX_0 = 0;
    public static final int STYLEABLE_125_INDEX_0 = 0;
    public static final int STYLEABLE_125_INDEX_52 = 52;
    public static final int STYLEABLE_19_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_12 = 12;
    public static final int STYLEABLE_71_INDEX_7 = 7;
    public static final int STYLEABLE_103_INDEX_1 = 1;
    public static final int STYLEABLE_125_INDEX_1 = 1;
    public static final int STYLEABLE_125_INDEX_53 = 53;
    public static final int STYLEABLE_19_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_13 = 13;
    public static final int STYLEABLE_71_INDEX_8 = 8;
    public static final int STYLEABLE_81_INDEX_0 = 0;
    public static final int STYLEABLE_125_INDEX_2 = 2;
    public static final int STYLEABLE_125_INDEX_54 = 54;
    public static final int STYLEABLE_19_INDEX_3 = 3;
    public static final int STYLEABLE_26_INDEX_14 = 14;
    public static final int STYLEABLE_71_INDEX_9 = 9;
    public static final int STYLEABLE_81_INDEX_1 = 1;
    public static final int STYLEABLE_125_INDEX_3 = 3;
    public static final int STYLEABLE_125_INDEX_55 = 55;
    /**
     * The arrays are static final, but final fixes only the reference: elements can still be
     * assigned, and a write is seen by every reader of the field. Unlike the int constants, arrays
     * are not compile-time constants and are not copied into other classes. STYLEABLE_1 has 29
     * entries and no position constant in this class.
     */
    public static final int[] STYLEABLE_1 = {2130968653, 2130968660, 2130968661, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968932, 2130968957, 2130968958, 2130968989, 2130969112, 2130969120, 2130969128, 2130969129, 2130969133, 2130969152, 2130969173, 2130969305, 2130969433, 2130969493, 2130969502, 2130969503, 2130969632, 2130969636, 2130969766, 2130969779};
    public static final int[] STYLEABLE_2 = {16842931};
    public static final int[] STYLEABLE_3 = {16843071};
    /**
     * STYLEABLE_4 has length zero, so it holds nothing to read and any index into it throws
     * ArrayIndexOutOfBoundsException. No position constant refers to it.
     */
    public static final int[] STYLEABLE_4 = new int[0];
    public static final int[] STYLEABLE_5 = {2130968653, 2130968660, 2130968811, 2130969112, 2130969636, 2130969779};
    public static final int[] STYLEABLE_6 = {2130969014, 2130969158};
    public static final int[] STYLEABLE_7 = {16842994, 2130968717, 2130968718, 2130969290, 2130969291, 2130969428, 2130969568, 2130969582};
    /**
     * STYLEABLE_8 and STYLEABLE_116 list the same six values in the same order but are separate
     * array objects. So == between them is false while Arrays.equals is true, and a write to one
     * leaves the other unchanged.
     */
    public static final int[] STYLEABLE_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_9 = {16842960, 16843161};
    public static final int[] STYLEABLE_10 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] STYLEABLE_11 = {16842964, 16843919, 16844096, 2130968989, 2130969015, 2130969280, 2130969281, 2130969622};
    public static final int[] STYLEABLE_12 = {2130969616, 2130969617, 2130969619, 2130969620};
    public static final int[] STYLEABLE_13 = {2130969276, 2130969277, 2130969278};
    public static final int[] STYLEABLE_14 = {16843033, 2130969605, 2130969764, 2130969765};
    public static final int[] STYLEABLE_15 = {16843074, 2130969759, 2130969760, 2130969761};
    public static final int[] STYLEABLE_16 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] STYLEABLE_17 = {16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968970, 2130968971, 2130968972, 2130968973, 2130968975, 2130968976, 2130968977, 2130968978, 2130968993, 2130969046, 2130969077, 2130969086, 2130969200, 2130969283, 2130969680, 2130969735};
    public static final int[] STYLEABLE_18 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968620, 2130968621, 2130968622, 2130968623, 2130968645, 2130968691, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968720, 2130968721, 2130968758, 2130968768, 2130968824, 2130968825, 2130968826, 2130968828, 2130968829, 2130968830, 2130968831, 2130968848, 2130968850, 2130968861, 2130968901, 2130968954, 2130968955, 2130968956, 2130968960, 2130968965, 2130968982, 2130968983, 2130968986, 2130968987, 2130968988, 2130969128, 2130969146, 2130969286, 2130969287, 2130969288, 2130969289, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969461, 2130969462, 2130969463, 2130969492, 2130969494, 2130969510, 2130969512, 2130969513, 2130969514, 2130969546, 2130969549, 2130969550, 2130969551, 2130969593, 2130969594, 2130969645, 2130969703, 2130969705, 2130969706, 2130969707, 2130969709, 2130969710, 2130969711, 2130969712, 2130969723, 2130969724, 2130969781, 2130969782, 2130969785, 2130969786, 2130969840, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864};
    /**
     * STYLEABLE_19 has 12 entries, and STYLEABLE_19_INDEX_0 to STYLEABLE_19_INDEX_11 name every
     * one of them; positions 6 and 7 read 2130969130 and 2130969131.
     */
    public static final int[] STYLEABLE_19 = {2130968654, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130969130, 2130969131, 2130969362, 2130969440, 2130969838, 2130969839};
    public static final int[] STYLEABLE_20 = {16843065, 2130969118, 2130969153, 2130969387, 2130969561, 2130969563, 2130969795, 2130969798, 2130969800};
    public static final int[] STYLEABLE_21 = {2130968662, 2130968989, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969121, 2130969432, 2130969452, 2130969454, 2130969455};
    public static final int[] STYLEABLE_22 = {16843072, 2130969167};
    public static final int[] STYLEABLE_23 = {16843039, 16843040, 16843840, 2130968662, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968684, 2130968685, 2130968686, 2130969094, 2130969312, 2130969313, 2130969314, 2130969452, 2130969454, 2130969455, 2130969458, 2130969555, 2130969558};
    public static final int[] STYLEABLE_24 = {2130968624};
    public static final int[] STYLEABLE_25 = {16843071, 16843072, 2130968735, 2130968736, 2130968737, 2130968739, 2130968740, 2130968741, 2130968892, 2130968893, 2130968895, 2130968896, 2130968898};
    /**
     * STYLEABLE_26 entries ascend from 16842804 to 2130969740. Inserting a value anywhere before
     * slot 15 pushes every following entry up by one, so STYLEABLE_26_INDEX_15 would then read the
     * value formerly at slot 14.
     */
    public static final int[] STYLEABLE_26 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968761, 2130968762, 2130968766, 2130968767, 2130968769, 2130968770, 2130968771, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968784, 2130968785, 2130968786, 2130968788, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130969003, 2130969119, 2130969134, 2130969138, 2130969528, 2130969555, 2130969558, 2130969565, 2130969725, 2130969740};
    public static final int[] STYLEABLE_27 = {2130968760, 2130968780, 2130968781, 2130968782, 2130969552, 2130969583, 2130969584};
    public static final int[] STYLEABLE_28 = {2130969154, 2130969156, 2130969157};
    public static final int[] STYLEABLE_29 = {2130968800, 2130968803};
    public static final int[] STYLEABLE_30 = {2130968801, 2130969350, 2130969553};
    public static final int[] STYLEABLE_31 = {2130968815, 2130968816, 2130968817, 2130968899, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969031, 2130969088, 2130969365, 2130969536, 2130969538, 2130969623, 2130969766, 2130969768, 2130969769, 2130969776, 2130969780};
    public static final int[] STYLEABLE_32 = {2130969214, 2130969215};
    public static final int[] STYLEABLE_33 = {16843173, 16843551, 16844359, 2130968625, 2130969196};
    public static final int[] STYLEABLE_34 = {16843015, 2130968715, 2130968722, 2130968723};
    /**
     * STYLEABLE_35, STYLEABLE_36 and STYLEABLE_38 share long runs of the same values, yet each is
     * its own array with its own slot numbering. No position constant in this class names a slot
     * of any of them.
     */
    public static final int[] STYLEABLE_35 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631, 2130968673, 2130968674, 2130968675, 2130968754, 2130968881, 2130968882, 2130968969, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969108, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969274, 2130969279, 2130969422, 2130969423, 2130969469, 2130969476, 2130969485, 2130969504, 2130969505, 2130969506, 2130969803, 2130969805, 2130969807, 2130969845};
    public static final int[] STYLEABLE_36 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968673, 2130968674, 2130968675, 2130968754, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968878, 2130968881, 2130968882, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969108, 2130969208, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969274, 2130969275, 2130969279};
    public static final int[] STYLEABLE_37 = {2130968884, 2130969481};
    public static final int[] STYLEABLE_38 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631, 2130968673, 2130968674, 2130968675, 2130968754, 2130968877, 2130968881, 2130968882, 2130968952, 2130968969, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969108, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969258, 2130969259, 2130969260, 2130969261, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969274, 2130969279, 2130969422, 2130969423, 2130969469, 2130969476, 2130969485, 2130969506, 2130969614, 2130969805, 2130969807};
    public static final int[] STYLEABLE_39 = {2130969195, 2130969621};
    public static final int[] STYLEABLE_40 = {16842931, 2130969211, 2130969212, 2130969213, 2130969262, 2130969272, 2130969273};
    public static final int[] STYLEABLE_41 = {2130968643, 2130968924, 2130968925, 2130968926, 2130968927, 2130968929, 2130968931, 2130968933, 2130968934, 2130968937, 2130969384};
    public static final int[] STYLEABLE_42 = {2130968639, 2130968640, 2130968670, 2130968823, 2130968974, 2130969093, 2130969592, 2130969747};
    public static final int[] STYLEABLE_43 = {2130968989};
    public static final int[] STYLEABLE_44 = {2130968814, 2130968989, 2130969025, 2130969119, 2130969565, 2130969578};
    public static final int[] STYLEABLE_45 = {2130968676, 2130968677};
    public static final int[] STYLEABLE_46 = {16842766, 2130968662, 2130968663, 2130968690, 2130968989, 2130969003, 2130969037, 2130969038, 2130969119, 2130969132, 2130969364, 2130969500, 2130969528, 2130969555, 2130969558, 2130969565, 2130969832};
    public static final int[] STYLEABLE_47 = {2130968676};
    public static final int[] STYLEABLE_48 = {2130969184, 2130969284};
    public static final int[] STYLEABLE_49 = {2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084};
    public static final int[] STYLEABLE_50 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969076, 2130969085, 2130969086, 2130969087, 2130969812};
    public static final int[] STYLEABLE_51 = {16843017, 16843264, 2130969089};
    public static final int[] STYLEABLE_52 = {16842755, 16842960, 16842961};
    public static final int[] STYLEABLE_53 = {16842755, 16842961};
    public static final int[] STYLEABLE_54 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_55 = {16843173, 16844052};
    public static final int[] STYLEABLE_56 = {2130968627, 2130968687, 2130968708, 2130968900, 2130968921, 2130969147, 2130969148, 2130969149, 2130969150, 2130969450, 2130969530, 2130969531, 2130969533, 2130969847};
    public static final int[] STYLEABLE_57 = {2130969312, 2130969313, 2130969314, 2130969452, 2130969454, 2130969455, 2130969458};
    public static final int[] STYLEABLE_58 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968923, 2130969092, 2130969422, 2130969424, 2130969803, 2130969805, 2130969807};
    public static final int[] STYLEABLE_59 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968923, 2130969092, 2130969422, 2130969424, 2130969805, 2130969807, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853};
    public static final int[] STYLEABLE_60 = {2130968923, 2130968969, 2130969092, 2130969193, 2130969424, 2130969469, 2130969471, 2130969472, 2130969473, 2130969474, 2130969585, 2130969805};
    public static final int[] STYLEABLE_61 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968923, 2130969092, 2130969422, 2130969424, 2130969805, 2130969807, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852};
    public static final int[] STYLEABLE_62 = {2130969092, 2130969424, 2130969425, 2130969426, 2130969442, 2130969444, 2130969445, 2130969809, 2130969810, 2130969811, 2130969842, 2130969843, 2130969844};
    public static final int[] STYLEABLE_63 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968673, 2130968674, 2130968675, 2130968754, 2130968881, 2130968882, 2130969108, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969274, 2130969279, 2130969363, 2130969369, 2130969386, 2130969391};
    public static final int[] STYLEABLE_64 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968958, 2130968963, 2130969370, 2130969564};
    public static final int[] STYLEABLE_65 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_66 = {2130969151, 2130969155};
    public static final int[] STYLEABLE_67 = {16843436, 16843437};
    public static final int[] STYLEABLE_68 = {2130968655, 2130968656, 2130968657, 2130968658};
    public static final int[] STYLEABLE_69 = {2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327};
    public static final int[] STYLEABLE_70 = {16843296, 2130969580, 2130969581};
    public static final int[] STYLEABLE_71 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968662, 2130968663, 2130968909, 2130968989, 2130969133, 2130969135, 2130969136, 2130969137, 2130969139, 2130969140, 2130969528, 2130969555, 2130969558, 2130969624, 2130969625};
    public static final int[] STYLEABLE_72 = {2130968759, 2130969552, 2130969584};
    public static final int[] STYLEABLE_73 = {16843277, 2130968941, 2130968942, 2130968943, 2130968944, 2130969438, 2130969511, 2130969866, 2130969867, 2130969868};
    public static final int[] STYLEABLE_74 = {16843191, 16843192, 16843193, 16843194, 2130969165, 2130969177, 2130969178, 2130969185, 2130969186, 2130969190};
    public static final int[] STYLEABLE_75 = {16843237, 2130968738, 2130968761, 2130968763, 2130968764, 2130968765, 2130968766, 2130969528, 2130969555, 2130969558, 2130969618, 2130969624, 2130969625};
    public static final int[] STYLEABLE_76 = {2130968722, 2130968753, 2130969833};
    public static final int[] STYLEABLE_77 = {2130968959, 2130968961, 2130968962, 2130968964, 2130969201};
    public static final int[] STYLEABLE_78 = {2130968722, 2130969833};
    public static final int[] STYLEABLE_79 = {2130969555, 2130969558};
    public static final int[] STYLEABLE_80 = {16843958, 16844159, 2130969283};
    public static final int[] STYLEABLE_81 = {16842804, 16844159, 2130969283};
    public static final int[] STYLEABLE_82 = {2130968802, 2130969194};
    public static final int[] STYLEABLE_83 = {2130969306, 2130969308, 2130969432, 2130969633, 2130969767};
    public static final int[] STYLEABLE_84 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_85 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968626, 2130968885, 2130969139, 2130969140, 2130969441, 2130969562, 2130969788};
    public static final int[] STYLEABLE_86 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969499, 2130969626};
    public static final int[] STYLEABLE_87 = {2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398};
    public static final int[] STYLEABLE_88 = {2130968630, 2130968631, 2130968969, 2130969421, 2130969423, 2130969469, 2130969504, 2130969505, 2130969506, 2130969805};
    public static final int[] STYLEABLE_89 = {2130969443, 2130969446};
    public static final int[] STYLEABLE_90 = {2130968636, 2130968922, 2130969208, 2130969399, 2130969422, 2130969566};
    public static final int[] STYLEABLE_91 = {2130968945, 2130969209};
    public static final int[] STYLEABLE_92 = {2130969677, 2130969678, 2130969679};
    public static final int[] STYLEABLE_93 = {16843093, 16843097, 16843173, 2130969311, 2130969555};
    public static final int[] STYLEABLE_94 = {2130968662, 2130968989, 2130969163, 2130969164, 2130969169, 2130969170, 2130969174, 2130969175, 2130969176, 2130969188, 2130969189, 2130969190, 2130969199, 2130969371};
    public static final int[] STYLEABLE_95 = {2130969111, 2130969172, 2130969372, 2130969452, 2130969458};
    public static final int[] STYLEABLE_96 = {16842931, 16842964, 16842973, 16843039, 2130968693, 2130968961, 2130968962, 2130968980, 2130968989, 2130969111, 2130969164, 2130969166, 2130969168, 2130969169, 2130969170, 2130969171, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969187, 2130969190, 2130969191, 2130969371, 2130969555, 2130969558, 2130969627, 2130969628, 2130969629, 2130969630, 2130969789};
    public static final int[] STYLEABLE_97 = {2130968799, 2130969675};
    public static final int[] STYLEABLE_98 = {2130968644, 2130968966, 2130968967, 2130968968, 2130969282, 2130969359, 2130969368, 2130969427, 2130969436, 2130969448, 2130969529, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969790, 2130969791, 2130969792};
    public static final int[] STYLEABLE_99 = {16843126, 16843465, 2130969449};
    public static final int[] STYLEABLE_100 = {2130969615};
    public static final int[] STYLEABLE_101 = {16842972, 16843551, 2130969250, 2130969422, 2130969845};
    public static final int[] STYLEABLE_102 = {2130969350};
    public static final int[] STYLEABLE_103 = {2130969388, 2130969837};
    public static final int[] STYLEABLE_104 = {2130969451, 2130969457};
    public static final int[] STYLEABLE_105 = {16842948, 16842987, 16842993, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969210, 2130969527, 2130969591, 2130969606};
    public static final int[] STYLEABLE_106 = {2130969159};
    public static final int[] STYLEABLE_107 = {2130968683};
    public static final int[] STYLEABLE_108 = {16842970, 16843039, 16843296, 16843364, 2130968804, 2130968876, 2130968947, 2130969095, 2130969141, 2130969207, 2130969507, 2130969508, 2130969544, 2130969545, 2130969631, 2130969640, 2130969846};
    public static final int[] STYLEABLE_109 = {2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914};
    public static final int[] STYLEABLE_110 = {2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130969555, 2130969558, 2130969624, 2130969625};
    public static final int[] STYLEABLE_111 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969109, 2130969110, 2130969197, 2130969198, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969756, 2130969757, 2130969758, 2130969762, 2130969795, 2130969796, 2130969797, 2130969799};
    public static final int[] STYLEABLE_112 = {2130969588, 2130969589, 2130969590};
    public static final int[] STYLEABLE_113 = {16843039, 2130968613, 2130968632, 2130968659, 2130968662, 2130968663, 2130968989, 2130969360};
    public static final int[] STYLEABLE_114 = {16842930, 16843126, 16843131, 16843362, 2130969493};
    public static final int[] STYLEABLE_115 = {16842960, 2130968883};
    public static final int[] STYLEABLE_116 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_117 = {16843161};
    public static final int[] STYLEABLE_118 = {2130968948};
    public static final int[] STYLEABLE_119 = {16843044, 16843045, 16843074, 2130969567, 2130969599, 2130969643, 2130969644, 2130969646, 2130969753, 2130969754, 2130969755, 2130969794, 2130969801, 2130969802};
    public static final int[] STYLEABLE_120 = {2130969833};
    public static final int[] STYLEABLE_121 = {16842754, 16842994, 16843087};
    public static final int[] STYLEABLE_122 = {2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969670, 2130969672, 2130969673, 2130969674};
    public static final int[] STYLEABLE_123 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969077, 2130969086, 2130969680, 2130969735};
    public static final int[] STYLEABLE_124 = {2130969730};
    /**
     * STYLEABLE_125 starts with seven values below 2130968697, read by positions 0 to 6. The value
     * at 3, 16843071, is also the only value of STYLEABLE_3.
     */
    public static final int[] STYLEABLE_125 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969016, 2130969114, 2130969115, 2130969116, 2130969117, 2130969124, 2130969125, 2130969126, 2130969127, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969478, 2130969479, 2130969480, 2130969496, 2130969497, 2130969498, 2130969555, 2130969558, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969637, 2130969638, 2130969639};
    public static final int[] STYLEABLE_126 = {16842804, 2130969001, 2130969002};
    public static final int[] STYLEABLE_127 = {16842927, 16843072, 2130968716, 2130968812, 2130968813, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130969305, 2130969307, 2130969361, 2130969371, 2130969430, 2130969431, 2130969493, 2130969632, 2130969634, 2130969635, 2130969766, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969777, 2130969778};
    public static final int[] STYLEABLE_128 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968662};
    /**
     * From here through STYLEABLE_135, no array has position constants in this class;
     * STYLEABLE_128 is the highest-numbered array that does.
     */
    public static final int[] STYLEABLE_129 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969803};
    public static final int[] STYLEABLE_130 = {16842960, 2130968651, 2130968879, 2130968880, 2130968984, 2130969209, 2130969419, 2130969469, 2130969607, 2130969804, 2130969806};
    public static final int[] STYLEABLE_131 = {2130968883, 2130969520, 2130969521, 2130969522, 2130969523};
    public static final int[] STYLEABLE_132 = {16842752, 16842970, 2130969453, 2130969456, 2130969745};
    public static final int[] STYLEABLE_133 = {16842964, 2130968662, 2130968663};
    public static final int[] STYLEABLE_134 = {16842948};
    /**
     * STYLEABLE_135 is the last field and has three entries. Its first value, 16842960, also opens
     * STYLEABLE_115 and STYLEABLE_130.
     */
    public static final int[] STYLEABLE_135 = {16842960, 16842994, 16842995};
}
