/*
 * Publishes a fixed table of int constants and int arrays as public static final fields, all left
 * unset by their declarations and assigned once by the static initializer at the end of the class.
 * The plain int fields hold small numbers from 0 to 62, assigned in runs that climb by one per
 * field and then restart or skip, so many fields share a value. Each array holds large int values
 * in strictly ascending order, and several arrays share values. There are no methods: callers read
 * fields directly, and the first such read triggers the initializer.
 */
package app.ui.ids;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, but every member is static, so an instance would hold no state of its own.
 */
public final class AttrResourceIds {
	/**
	 * The uppercase fields with no digit suffix count up by letter: resIdA=1, resIdB=2, and so on
	 * through resIdZ=26, so a letter's place in the alphabet gives its value. The lowercase fields
	 * with no suffix do not continue this run, because resIdLowerB restarts at 0.
	 */
	public final static int resIdA;

	/**
	 * Fields ending in 0 restart again and again rather than running on: resIdA0=0, resIdB0=1,
	 * resIdC0=2, then resIdE0=0 again. One value can therefore belong to several fields, and code
	 * that maps values back to fields must expect collisions.
	 */
	public final static int resIdA0;

	public final static int resIdA1;

	/**
	 * The suffix-3 run starts high and then restarts: resIdA3=23, resIdB3=24, resIdC3=25, but
	 * resIdE3 drops to 0. The count then climbs again with gaps, such as resIdP3=12 after
	 * resIdO3=10, and resets once more at resIdS3=0.
	 */
	public final static int resIdA3;

	/**
	 * The suffix-4 run is the longest climb: from resIdA4=32 it adds one per letter up to
	 * resIdU4=52. resIdV4 then jumps to 55, and no field in the class holds 53 or 54. The climb
	 * resumes through resIdZ4=59 and carries on into resIdLowerA5=60, resIdLowerB5=61 and
	 * resIdLowerC5=62.
	 */
	public final static int resIdA4;

	public final static int resIdB;

	public final static int resIdB0;

	public final static int resIdB1;

	public final static int resIdB2;

	public final static int resIdB3;

	public final static int resIdB4;

	public final static int resIdC;

	public final static int resIdC0;

	public final static int resIdC1;

	public final static int resIdC3;

	public final static int resIdC4;

	public final static int resIdD;

	public final static int resIdD1;

	public final static int resIdD2;

	public final static int resIdD4;

	public final static int resIdE;

	public final static int resIdE0;

	public final static int resIdE1;

	public final static int resIdE3;

	public final static int resIdE4;

	public final static int resIdF;

	public final static int resIdF0;

	public final static int resIdF1;

	public final static int resIdF2;

	public final static int resIdF3;

	public final static int resIdF4;

	public final static int resIdG;

	public final static int resIdG1;

	public final static int resIdG2;

	public final static int resIdG3;

	public final static int resIdG4;

	public final static int resIdH;

	public final static int resIdH0;

	public final static int resIdH1;

	public final static int resIdH2;

	public final static int resIdH3;

	public final static int resIdH4;

	public final static int resIdI;

	public final static int resIdI1;

	public final static int resIdI2;

	public final static int resIdI3;

	public final static int resIdI4;

	public final static int resIdJ;

	public final static int resIdJ0;

	public final static int resIdJ2;

	public final static int resIdJ3;

	public final static int resIdJ4;

	public final static int resIdK;

	public final static int resIdK0;

	public final static int resIdK1;

	public final static int resIdK2;

	public final static int resIdK3;

	public final static int resIdK4;

	public final static int resIdL;

	public final static int resIdL1;

	public final static int resIdL2;

	public final static int resIdL3;

	public final static int resIdL4;

	public final static int resIdM;

	public final static int resIdM0;

	public final static int resIdM2;

	public final static int resIdM3;

	public final static int resIdM4;

	public final static int resIdN;

	public final static int resIdN0;

	public final static int resIdN1;

	public final static int resIdN2;

	public final static int resIdN3;

	public final static int resIdN4;

	public final static int resIdO;

	public final static int resIdO0;

	public final static int resIdO1;

	public final static int resIdO2;

	public final static int resIdO3;

	public final static int resIdO4;

	public final static int resIdP;

	public final static int resIdP3;

	public final static int resIdP4;

	public final static int resIdQ;

	public final static int resIdQ0;

	public final static int resIdQ1;

	public final static int resIdQ2;

	public final static int resIdQ3;

	public final static int resIdQ4;

	public final static int resIdR;

	public final static int resIdR1;

	public final static int resIdR2;

	public final static int resIdR4;

	public final static int resIdS;

	public final static int resIdS0;

	public final static int resIdS2;

	public final static int resIdS3;

	public final static int resIdS4;

	public final static int resIdT;

	public final static int resIdT0;

	public final static int resIdT1;

	public final static int resIdT2;

	public final static int resIdT4;

	public final static int resIdU;

	public final static int resIdU0;

	public final static int resIdU1;

	public final static int resIdU2;

	public final static int resIdU3;

	public final static int resIdU4;

	public final static int resIdV;

	public final static int resIdV0;

	public final static int resIdV1;

	public final static int resIdV2;

	public final static int resIdV3;

	public final static int resIdV4;

	public final static int resIdW;

	public final static int resIdW0;

	public final static int resIdW2;

	public final static int resIdW3;

	public final static int resIdW4;

	public final static int resIdX;

	public final static int resIdX0;

	public final static int resIdX1;

	public final static int resIdX2;

	public final static int resIdX3;

	public final static int resIdX4;

	public final static int resIdY;

	public final static int resIdY0;

	public final static int resIdY1;

	public final static int resIdY3;

	public final static int resIdY4;

	public final static int resIdZ;

	public final static int resIdZ0;

	public final static int resIdZ1;

	public final static int resIdZ2;

	public final static int resIdZ3;

	public final static int resIdZ4;

	/**
	 * The lowercase suffix-0 fields go up from resIdLowerA0=27 to resIdLowerK0=37. resIdLowerL0 is
	 * 39, so 38 is skipped, and the run ends at resIdLowerN0=41 before resIdLowerP0 restarts at 0.
	 */
	public final static int resIdLowerA0;

	public final static int resIdLowerA1;

	public final static int resIdLowerA3;

	public final static int resIdLowerA4;

	public final static int resIdLowerA5;

	public final static int resIdLowerB;

	public final static int resIdLowerB0;

	public final static int resIdLowerB1;

	public final static int resIdLowerB2;

	public final static int resIdLowerB3;

	public final static int resIdLowerB4;

	public final static int resIdLowerB5;

	public final static int resIdLowerC;

	public final static int resIdLowerC0;

	public final static int resIdLowerC1;

	public final static int resIdLowerC4;

	public final static int resIdLowerC5;

	public final static int resIdLowerD0;

	public final static int resIdLowerD1;

	public final static int resIdLowerD2;

	public final static int resIdLowerD3;

	public final static int resIdLowerD4;

	public final static int resIdLowerE;

	public final static int resIdLowerE0;

	public final static int resIdLowerE1;

	public final static int resIdLowerE2;

	public final static int resIdLowerE3;

	public final static int resIdLowerE4;

	public final static int resIdLowerE5;

	public final static int resIdLowerF;

	public final static int resIdLowerF0;

	public final static int resIdLowerF1;

	public final static int resIdLowerF2;

	public final static int resIdLowerF3;

	public final static int resIdLowerF4;

	public final static int resIdLowerF5;

	public final static int resIdLowerG;

	public final static int resIdLowerG0;

	public final static int resIdLowerG1;

	public final static int resIdLowerG2;

	public final static int resIdLowerG3;

	public final static int resIdLowerG4;

	public final static int resIdLowerG5;

	public final static int resIdLowerH;

	public final static int resIdLowerH0;

	public final static int resIdLowerH1;

	public final static int resIdLowerH2;

	public final static int resIdLowerH3;

	public final static int resIdLowerH4;

	public final static int resIdLowerI;

	public final static int resIdLowerI0;

	public final static int resIdLowerI1;

	public final static int resIdLowerI2;

	public final static int resIdLowerI3;

	public final static int resIdLowerI4;

	public final static int resIdLowerJ;

	public final static int resIdLowerJ0;

	public final static int resIdLowerJ1;

	public final static int resIdLowerJ2;

	public final static int resIdLowerJ3;

	public final static int resIdLowerJ4;

	public final static int resIdLowerK;

	public final static int resIdLowerK0;

	public final static int resIdLowerK1;

	public final static int resIdLowerK2;

	public final static int resIdLowerK3;

	public final static int resIdLowerK4;

	public final static int resIdLowerL0;

	public final static int resIdLowerL2;

	public final static int resIdLowerL3;

	public final static int resIdLowerL4;

	public final static int resIdLowerM;

	public final static int resIdLowerM0;

	public final static int resIdLowerM1;

	public final static int resIdLowerM2;

	public final static int resIdLowerM3;

	public final static int resIdLowerM4;

	public final static int resIdLowerN;

	public final static int resIdLowerN0;

	public final static int resIdLowerN1;

	public final static int resIdLowerN2;

	public final static int resIdLowerN3;

	public final static int resIdLowerN4;

	public final static int resIdLowerO;

	public final static int resIdLowerO1;

	public final static int resIdLowerO2;

	public final static int resIdLowerO3;

	public final static int resIdLowerO4;

	public final static int resIdLowerP;

	public final static int resIdLowerP0;

	public final static int resIdLowerP2;

	public final static int resIdLowerP3;

	public final static int resIdLowerP4;

	public final static int resIdLowerQ;

	public final static int resIdLowerQ0;

	public final static int resIdLowerQ1;

	public final static int resIdLowerQ2;

	public final static int resIdLowerQ3;

	public final static int resIdLowerQ4;

	public final static int resIdLowerR;

	public final static int resIdLowerR0;

	public final static int resIdLowerR1;

	public final static int resIdLowerR2;

	public final static int resIdLowerR3;

	public final static int resIdLowerR4;

	public final static int resIdLowerS;

	public final static int resIdLowerS0;

	public final static int resIdLowerS1;

	public final static int resIdLowerS2;

	public final static int resIdLowerS3;

	public final static int resIdLowerS4;

	public final static int resIdLowerT;

	public final static int resIdLowerT0;

	public final static int resIdLowerT1;

	public final static int resIdLowerT2;

	public final static int resIdLowerT3;

	public final static int resIdLowerT4;

	public final static int resIdLowerU;

	public final static int resIdLowerU0;

	public final static int resIdLowerU1;

	public final static int resIdLowerU2;

	public final static int resIdLowerU3;

	public final static int resIdLowerU4;

	public final static int resIdLowerV;

	public final static int resIdLowerV0;

	public final static int resIdLowerV1;

	public final static int resIdLowerV2;

	public final static int resIdLowerV3;

	public final static int resIdLowerV4;

	public final static int resIdLowerW;

	public final static int resIdLowerW1;

	public final static int resIdLowerW2;

	public final static int resIdLowerW3;

	public final static int resIdLowerW4;

	public final static int resIdLowerX;

	public final static int resIdLowerX0;

	public final static int resIdLowerX1;

	public final static int resIdLowerX2;

	public final static int resIdLowerX3;

	public final static int resIdLowerX4;

	public final static int resIdLowerY0;

	public final static int resIdLowerY3;

	public final static int resIdLowerY4;

	public final static int resIdLowerZ;

	public final static int resIdLowerZ1;

	public final static int resIdLowerZ2;

	public final static int resIdLowerZ3;

	public final static int resIdLowerZ4;

	/**
	 * The array fields below are blank finals like the ints above. final fixes only which array
	 * each field refers to, so all readers share one instance per field, and a write to an element
	 * is visible to every other reader.
	 */
	public final static int[] attrIdsA;

	public final static int[] attrIdsD;

	public final static int[] attrIdsL;

	public final static int[] attrIdsY;

	public final static int[] attrIdsO0;

	public final static int[] attrIdsW0;

	public final static int[] attrIdsZ0;

	public final static int[] attrIdsD0;

	public final static int[] attrIdsG0;

	public final static int[] attrIdsI0;

	public final static int[] attrIdsL0;

	public final static int[] attrIdsP0;

	public final static int[] attrIdsR0;

	public final static int[] attrIdsLowerL1;

	public final static int[] attrIdsLowerP1;

	public final static int[] attrIdsLowerY1;

	/**
	 * attrIdsJ1 and the next field, attrIdsM1, are built from identical literals but as two
	 * separate arrays. == between them is false, while java.util.Arrays.equals returns true.
	 */
	public final static int[] attrIdsJ1;

	public final static int[] attrIdsM1;

	public final static int[] attrIdsP1;

	public final static int[] attrIdsS1;

	public final static int[] attrIdsW1;

	public final static int[] attrIdsLowerA2;

	public final static int[] attrIdsLowerC2;

	public final static int[] attrIdsLowerY2;

	public final static int[] attrIdsA2;

	public final static int[] attrIdsC2;

	public final static int[] attrIdsE2;

	public final static int[] attrIdsP2;

	public final static int[] attrIdsY2;

	public final static int[] attrIdsLowerC3;

	public final static int[] attrIdsD3;

	public final static int[] attrIdsR3;

	public final static int[] attrIdsT3;

	public final static int[] attrIdsLowerD5;

	static {
		// Every blank final above must be assigned exactly once in this block, or compilation
		// fails. Because the values are set here and not in the declarations, none of the fields
		// is a constant variable. Other classes therefore read them at run time instead of copying
		// the numbers in when they are compiled, and the whole block runs once, on first use of
		// the class.
		resIdA=1;
		resIdA0=0;
		resIdA1=1;
		resIdA3=23;
		resIdA4=32;
		resIdB=2;
		resIdB0=1;
		resIdB1=2;
		resIdB2=0;
		resIdB3=24;
		resIdB4=33;
		resIdC=3;
		resIdC0=2;
		resIdC1=3;
		resIdC3=25;
		resIdC4=34;
		resIdD=4;
		resIdD1=4;
		resIdD2=0;
		resIdD4=35;
		resIdE=5;
		resIdE0=0;
		resIdE1=5;
		resIdE3=0;
		resIdE4=36;
		resIdF=6;
		resIdF0=1;
		resIdF1=6;
		resIdF2=0;
		resIdF3=1;
		resIdF4=37;
		resIdG=7;
		resIdG1=7;
		resIdG2=1;
		resIdG3=2;
		resIdG4=38;
		resIdH=8;
		resIdH0=0;
		resIdH1=8;
		resIdH2=2;
		resIdH3=3;
		resIdH4=39;
		resIdI=9;
		resIdI1=9;
		resIdI2=3;
		resIdI3=4;
		resIdI4=40;
		resIdJ=10;
		resIdJ0=0;
		resIdJ2=4;
		resIdJ3=5;
		resIdJ4=41;
		resIdK=11;
		resIdK0=1;
		resIdK1=0;
		resIdK2=5;
		resIdK3=6;
		resIdK4=42;
		resIdL=12;
		resIdL1=1;
		resIdL2=6;
		resIdL3=7;
		resIdL4=43;
		resIdM=13;
		resIdM0=0;
		resIdM2=7;
		resIdM3=8;
		resIdM4=44;
		resIdN=14;
		resIdN0=1;
		resIdN1=0;
		resIdN2=8;
		resIdN3=9;
		resIdN4=45;
		resIdO=15;
		resIdO0=2;
		resIdO1=1;
		resIdO2=9;
		resIdO3=10;
		resIdO4=46;
		resIdP=16;
		resIdP3=12;
		resIdP4=47;
		resIdQ=17;
		resIdQ0=0;
		resIdQ1=0;
		resIdQ2=0;
		resIdQ3=14;
		resIdQ4=48;
		resIdR=18;
		resIdR1=1;
		resIdR2=1;
		resIdR4=49;
		resIdS=19;
		resIdS0=0;
		resIdS2=2;
		resIdS3=0;
		resIdS4=50;
		resIdT=20;
		resIdT0=1;
		resIdT1=0;
		resIdT2=3;
		resIdT4=51;
		resIdU=21;
		resIdU0=2;
		resIdU1=1;
		resIdU2=4;
		resIdU3=0;
		resIdU4=52;
		resIdV=22;
		resIdV0=3;
		resIdV1=2;
		resIdV2=5;
		resIdV3=1;
		resIdV4=55;
		resIdW=23;
		resIdW0=4;
		resIdW2=6;
		resIdW3=2;
		resIdW4=56;
		resIdX=24;
		resIdX0=5;
		resIdX1=0;
		resIdX2=7;
		resIdX3=3;
		resIdX4=57;
		resIdY=25;
		resIdY0=6;
		resIdY1=1;
		resIdY3=4;
		resIdY4=58;
		resIdZ=26;
		resIdZ0=7;
		resIdZ1=2;
		resIdZ2=0;
		resIdZ3=5;
		resIdZ4=59;
		resIdLowerA0=27;
		resIdLowerA1=8;
		resIdLowerA3=1;
		resIdLowerA4=6;
		resIdLowerA5=60;
		// resIdLowerB is 0 even though resIdB is 2. The lowercase fields with no suffix restart at
		// 0 four times: at resIdLowerB, resIdLowerE and resIdLowerM, and finally at resIdLowerZ
		// after resIdLowerX reaches 11.
		resIdLowerB=0;
		resIdLowerB0=28;
		resIdLowerB1=9;
		resIdLowerB2=0;
		resIdLowerB3=2;
		resIdLowerB4=7;
		resIdLowerB5=61;
		resIdLowerC=1;
		resIdLowerC0=29;
		resIdLowerC1=10;
		resIdLowerC4=8;
		resIdLowerC5=62;
		resIdLowerD0=30;
		resIdLowerD1=11;
		// From resIdLowerD2 through resIdLowerX2, each lowercase suffix-2 field equals the
		// suffix-3 field of the same letter, for example resIdLowerH2 = resIdLowerH3 = 4. The
		// pairing breaks at Z, where resIdLowerZ2 is 0 but resIdLowerZ3 is 22.
		resIdLowerD2=0;
		resIdLowerD3=0;
		resIdLowerD4=9;
		resIdLowerE=0;
		resIdLowerE0=31;
		resIdLowerE1=12;
		resIdLowerE2=1;
		resIdLowerE3=1;
		resIdLowerE4=10;
		// The lowercase suffix-5 fields form two runs: resIdLowerA5 to resIdLowerC5 hold 60 to 62,
		// while resIdLowerE5, resIdLowerF5 and resIdLowerG5 hold 0, 1 and 2.
		resIdLowerE5=0;
		resIdLowerF=1;
		resIdLowerF0=32;
		resIdLowerF1=13;
		resIdLowerF2=2;
		resIdLowerF3=2;
		resIdLowerF4=11;
		resIdLowerF5=1;
		resIdLowerG=2;
		resIdLowerG0=33;
		resIdLowerG1=14;
		resIdLowerG2=3;
		resIdLowerG3=3;
		resIdLowerG4=12;
		resIdLowerG5=2;
		resIdLowerH=3;
		resIdLowerH0=34;
		resIdLowerH1=15;
		resIdLowerH2=4;
		resIdLowerH3=4;
		resIdLowerH4=13;
		resIdLowerI=4;
		resIdLowerI0=35;
		resIdLowerI1=16;
		resIdLowerI2=5;
		resIdLowerI3=5;
		resIdLowerI4=14;
		resIdLowerJ=5;
		resIdLowerJ0=36;
		// resIdLowerJ1 is 19, where the run from resIdLowerA1=8 up to resIdLowerI1=16 would give
		// 17, so 17 and 18 are left out of this run. The run then goes on to resIdLowerK1=20.
		resIdLowerJ1=19;
		resIdLowerJ2=6;
		resIdLowerJ3=6;
		resIdLowerJ4=15;
		resIdLowerK=6;
		resIdLowerK0=37;
		resIdLowerK1=20;
		resIdLowerK2=7;
		resIdLowerK3=7;
		resIdLowerK4=16;
		resIdLowerL0=39;
		resIdLowerL2=8;
		resIdLowerL3=8;
		resIdLowerL4=17;
		resIdLowerM=0;
		resIdLowerM0=40;
		resIdLowerM1=0;
		resIdLowerM2=9;
		resIdLowerM3=9;
		resIdLowerM4=18;
		resIdLowerN=1;
		resIdLowerN0=41;
		resIdLowerN1=1;
		resIdLowerN2=10;
		resIdLowerN3=10;
		resIdLowerN4=19;
		resIdLowerO=2;
		resIdLowerO1=2;
		resIdLowerO2=11;
		resIdLowerO3=11;
		resIdLowerO4=20;
		resIdLowerP=3;
		// resIdLowerP0 drops to 0 and starts a new suffix-0 run. That run reaches resIdLowerV0=6
		// and resets again at resIdLowerX0=0.
		resIdLowerP0=0;
		resIdLowerP2=12;
		resIdLowerP3=12;
		resIdLowerP4=21;
		resIdLowerQ=4;
		resIdLowerQ0=1;
		resIdLowerQ1=1;
		resIdLowerQ2=13;
		resIdLowerQ3=13;
		resIdLowerQ4=22;
		resIdLowerR=5;
		resIdLowerR0=2;
		resIdLowerR1=2;
		resIdLowerR2=14;
		resIdLowerR3=14;
		resIdLowerR4=23;
		resIdLowerS=6;
		resIdLowerS0=3;
		resIdLowerS1=3;
		resIdLowerS2=15;
		resIdLowerS3=15;
		resIdLowerS4=24;
		resIdLowerT=7;
		resIdLowerT0=4;
		resIdLowerT1=4;
		resIdLowerT2=16;
		resIdLowerT3=16;
		resIdLowerT4=25;
		resIdLowerU=8;
		resIdLowerU0=5;
		// resIdLowerU1=6 follows resIdLowerT1=4, skipping 5 in the suffix-1 run that restarts at
		// resIdLowerQ1=1 and ends at resIdLowerX1=9.
		resIdLowerU1=6;
		resIdLowerU2=17;
		resIdLowerU3=17;
		resIdLowerU4=26;
		resIdLowerV=9;
		resIdLowerV0=6;
		resIdLowerV1=7;
		resIdLowerV2=18;
		resIdLowerV3=18;
		resIdLowerV4=27;
		resIdLowerW=10;
		resIdLowerW1=8;
		resIdLowerW2=19;
		resIdLowerW3=19;
		resIdLowerW4=28;
		resIdLowerX=11;
		resIdLowerX0=0;
		resIdLowerX1=9;
		resIdLowerX2=20;
		resIdLowerX3=20;
		resIdLowerX4=29;
		resIdLowerY0=1;
		resIdLowerY3=21;
		resIdLowerY4=30;
		// resIdLowerZ, resIdLowerZ1 and resIdLowerZ2 are all 0, while resIdLowerZ3 and
		// resIdLowerZ4 continue their runs at 22 and 31.
		resIdLowerZ=0;
		resIdLowerZ1=0;
		resIdLowerZ2=0;
		resIdLowerZ3=22;
		resIdLowerZ4=31;
		// Every array built below lists its values in strictly ascending order, so no array
		// repeats a value within itself. Values below 17,000,000, where present, always come
		// before those above 2,130,000,000, and all of them fit in an int.
		attrIdsA=new int[] {2130969144,2130969145};
		attrIdsD=new int[] {2130968635,2130968645,2130968647,2130969024,2130969217,2130969253,2130969522};
		// attrIdsL has 13 entries, with its one smaller value first. Its last two entries,
		// 2130969337 and 2130969340, also appear in attrIdsY, attrIdsR0, attrIdsP1, attrIdsLowerC2
		// and attrIdsT3.
		attrIdsL=new int[] {16843840,2130968643,2130968657,2130968658,2130968659,2130968660,2130968661,2130968663,2130968664,2130968665,2130969000,2130969337,2130969340};
		// attrIdsY holds 42 entries: seven from the smaller band followed by 35 from the larger.
		attrIdsY=new int[] {16842804,16842901,16842904,16842923,16843039,16843087,16843237,2130968714,2130968715,2130968718,2130968719,2130968721,2130968722,2130968723,2130968725,2130968726,2130968727,2130968728,2130968729,2130968730,2130968731,2130968736,2130968737,2130968738,2130968740,2130968759,2130968760,2130968761,2130968762,2130968763,2130968764,2130968765,2130968932,2130969014,2130969027,2130969031,2130969316,2130969337,2130969340,2130969347,2130969455,2130969459};
		attrIdsO0=new int[] {2130968713,2130968732,2130968733,2130968734,2130969335,2130969354,2130969355};
		attrIdsW0=new int[] {2130968755,2130968758};
		attrIdsZ0=new int[] {2130968756,2130969209,2130969336};
		attrIdsD0=new int[] {2130968655,2130968656};
		// attrIdsG0 holds one value, the same number that opens attrIdsD0, yet it is a separate
		// array object.
		attrIdsG0=new int[] {2130968655};
		attrIdsI0=new int[] {2130969067,2130969150};
		attrIdsL0=new int[] {16843017,16843264,2130968997};
		attrIdsP0=new int[] {16843296};
		// attrIdsR0 has 21 entries. Its run 16843191 through 16843194 also opens attrIdsLowerY1,
		// in the same order.
		attrIdsR0=new int[] {16842964,16843191,16843192,16843193,16843194,16843237,2130968643,2130968644,2130968826,2130968921,2130969026,2130969028,2130969029,2130969030,2130969032,2130969033,2130969316,2130969337,2130969340,2130969383,2130969384};
		attrIdsLowerL1=new int[] {2130968712,2130969335,2130969355};
		attrIdsLowerP1=new int[] {16843277,2130968882,2130968883,2130968884,2130968885,2130969252,2130969304,2130969542,2130969543,2130969544};
		attrIdsLowerY1=new int[] {16843191,16843192,16843193,16843194,2130969051,2130969060,2130969061,2130969068,2130969069,2130969073};
		attrIdsJ1=new int[] {2130968700,2130969520};
		attrIdsM1=new int[] {2130968700,2130969520};
		attrIdsP1=new int[] {2130969337,2130969340};
		// attrIdsS1 and attrIdsW1 differ only in their first entry; both end with 16844159 and
		// 2130969149.
		attrIdsS1=new int[] {16843958,16844159,2130969149};
		attrIdsW1=new int[] {16842804,16844159,2130969149};
		attrIdsLowerA2=new int[] {2130969248};
		attrIdsLowerC2=new int[] {16842964,16842973,16843039,2130968921,2130969007,2130969050,2130969052,2130969054,2130969055,2130969056,2130969057,2130969060,2130969061,2130969062,2130969063,2130969064,2130969065,2130969066,2130969070,2130969073,2130969224,2130969337,2130969340};
		attrIdsLowerY2=new int[] {2130969209};
		attrIdsA2=new int[] {2130969047};
		attrIdsC2=new int[] {2130968662};
		// attrIdsE2 steps from 2130968821 to 2130968831 one at a time, except that 2130968826 is
		// absent. That value is present in attrIdsR0.
		attrIdsE2=new int[] {2130968821,2130968822,2130968823,2130968824,2130968825,2130968827,2130968828,2130968829,2130968830,2130968831};
		attrIdsP2=new int[] {16843039,2130968608,2130968620,2130968640,2130968643,2130968644,2130968921,2130969215};
		// attrIdsY2 and attrIdsP0 are the only arrays made entirely of values from the smaller
		// band.
		attrIdsY2=new int[] {16842754,16842994,16843087};
		// attrIdsLowerC3 holds 26 values from 2130969399 to 2130969425 with only 2130969422
		// missing. An entry's position therefore matches its offset from the first value only for
		// the first 23 entries.
		attrIdsLowerC3=new int[] {2130969399,2130969400,2130969401,2130969402,2130969403,2130969404,2130969405,2130969406,2130969407,2130969408,2130969409,2130969410,2130969411,2130969412,2130969413,2130969414,2130969415,2130969416,2130969417,2130969418,2130969419,2130969420,2130969421,2130969423,2130969424,2130969425};
		attrIdsD3=new int[] {16842901,16842902,16842903,16842904,16842906,16842907,16843105,16843106,16843107,16843108,16843692,16844165,2130968987,2130968995,2130969430,2130969458};
		attrIdsR3=new int[] {2130969456};
		// attrIdsT3 is the longest array, with 63 entries at positions 0 to 62, and it starts with
		// three values from the smaller band.
		attrIdsT3=new int[] {16842766,16842906,16843088,2130968672,2130968673,2130968674,2130968675,2130968676,2130968677,2130968678,2130968679,2130968680,2130968681,2130968682,2130968832,2130968833,2130968834,2130968835,2130968836,2130968837,2130968924,2130968925,2130968926,2130968927,2130968928,2130968929,2130968933,2130968934,2130968935,2130968936,2130968937,2130968938,2130968939,2130968942,2130969009,2130969010,2130969011,2130969012,2130969018,2130969019,2130969020,2130969021,2130969273,2130969274,2130969275,2130969276,2130969277,2130969286,2130969287,2130969288,2130969294,2130969295,2130969296,2130969337,2130969340,2130969369,2130969370,2130969371,2130969372,2130969373,2130969391,2130969392,2130969393};
		// attrIdsLowerD5 opens with 16842804, the same first value as attrIdsY and attrIdsW1.
		attrIdsLowerD5=new int[] {16842804,2130968930,2130968931};
	}
}
