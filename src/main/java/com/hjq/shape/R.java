package com.hjq.shape;

public final class R {
    private R() {}

    public static final class anim {
        public static final int a = 2130771968;

        public static final int b = 2130771969;

        public static final int c = 2130771970;

        public static final int d = 2130771971;

        public static final int e = 2130771972;

        public static final int f = 2130771973;

        public static final int g = 2130771974;

        public static final int h = 2130771975;

        public static final int i = 2130771976;

        public static final int j = 2130771977;

        public static final int k = 2130772008;

        public static final int l = 2130772009;

        public static final int m = 2130772010;

        public static final int n = 2130772011;

        private anim() {}
    }

    public static final class animator {
        public static final int a = 2130837504;

        private animator() {}
    }

    public static final class attr {
        public static final int A = 2130968602;

        public static final int A0 = 2130968769;

        public static final int A1 = 2130968910;

        public static final int A2 = 2130969097;

        public static final int A3 = 2130969174;

        public static final int A4 = 2130969399;

        public static final int A5 = 2130969457;

        public static final int A6 = 2130969617;

        public static final int A7 = 2130969734;

        public static final int B = 2130968603;

        public static final int B0 = 2130968770;

        public static final int B1 = 2130968911;

        public static final int B2 = 2130969098;

        public static final int B3 = 2130969177;

        public static final int B4 = 2130969400;

        public static final int B5 = 2130969458;

        public static final int B6 = 2130969618;

        public static final int B7 = 2130969735;

        public static final int C = 2130968604;

        public static final int C0 = 2130968771;

        public static final int C1 = 2130968912;

        public static final int C2 = 2130969099;

        public static final int C3 = 2130969178;

        public static final int C4 = 2130969401;

        public static final int C5 = 2130969459;

        public static final int C6 = 2130969619;

        public static final int C7 = 2130969736;

        public static final int D = 2130968605;

        public static final int D0 = 2130968772;

        public static final int D1 = 2130968913;

        public static final int D2 = 2130969100;

        public static final int D3 = 2130969179;

        public static final int D4 = 2130969402;

        public static final int D5 = 2130969460;

        public static final int D6 = 2130969620;

        public static final int D7 = 2130969737;

        public static final int E = 2130968606;

        public static final int E0 = 2130968773;

        public static final int E1 = 2130968914;

        public static final int E2 = 2130969103;

        public static final int E3 = 2130969180;

        public static final int E4 = 2130969403;

        public static final int E5 = 2130969461;

        public static final int E6 = 2130969622;

        public static final int E7 = 2130969738;

        public static final int F = 2130968607;

        public static final int F0 = 2130968774;

        public static final int F1 = 2130968915;

        public static final int F2 = 2130969104;

        public static final int F3 = 2130969181;

        public static final int F4 = 2130969404;

        public static final int F5 = 2130969462;

        public static final int F6 = 2130969624;

        public static final int F7 = 2130969739;

        public static final int G = 2130968609;

        public static final int G0 = 2130968775;

        public static final int G1 = 2130968916;

        public static final int G2 = 2130969105;

        public static final int G3 = 2130969182;

        public static final int G4 = 2130969406;

        public static final int G5 = 2130969463;

        public static final int G6 = 2130969625;

        public static final int G7 = 2130969740;

        public static final int H = 2130968610;

        public static final int H0 = 2130968776;

        public static final int H1 = 2130968925;

        public static final int H2 = 2130969106;

        public static final int H3 = 2130969183;

        public static final int H4 = 2130969412;

        public static final int H5 = 2130969464;

        public static final int H6 = 2130969631;

        public static final int H7 = 2130969741;

        public static final int I = 2130968611;

        public static final int I0 = 2130968777;

        public static final int I1 = 2130968926;

        public static final int I2 = 2130969107;

        public static final int I3 = 2130969184;

        public static final int I4 = 2130969413;

        public static final int I5 = 2130969465;

        public static final int I6 = 2130969642;

        public static final int J = 2130968612;

        public static final int J0 = 2130968778;

        public static final int J1 = 2130968927;

        public static final int J2 = 2130969111;

        public static final int J3 = 2130969186;

        public static final int J4 = 2130969414;

        public static final int J5 = 2130969466;

        public static final int J6 = 2130969644;

        public static final int K = 2130968613;

        public static final int K0 = 2130968779;

        public static final int K1 = 2130968928;

        public static final int K2 = 2130969112;

        public static final int K3 = 2130969187;

        public static final int K4 = 2130969415;

        public static final int K5 = 2130969467;

        public static final int K6 = 2130969645;

        public static final int L = 2130968614;

        public static final int L0 = 2130968780;

        public static final int L1 = 2130968929;

        public static final int L2 = 2130969113;

        public static final int L3 = 2130969189;

        public static final int L4 = 2130969416;

        public static final int L5 = 2130969468;

        public static final int L6 = 2130969646;

        public static final int M = 2130968615;

        public static final int M0 = 2130968781;

        public static final int M1 = 2130968930;

        public static final int M2 = 2130969114;

        public static final int M3 = 2130969190;

        public static final int M4 = 2130969417;

        public static final int M5 = 2130969469;

        public static final int M6 = 2130969648;

        public static final int N = 2130968616;

        public static final int N0 = 2130968788;

        public static final int N1 = 2130968969;

        public static final int N2 = 2130969115;

        public static final int N3 = 2130969230;

        public static final int N4 = 2130969418;

        public static final int N5 = 2130969470;

        public static final int N6 = 2130969649;

        public static final int O = 2130968617;

        public static final int O0 = 2130968789;

        public static final int O1 = 2130968970;

        public static final int O2 = 2130969116;

        public static final int O3 = 2130969231;

        public static final int O4 = 2130969419;

        public static final int O5 = 2130969471;

        public static final int O6 = 2130969650;

        public static final int P = 2130968627;

        public static final int P0 = 2130968795;

        public static final int P1 = 2130968971;

        public static final int P2 = 2130969117;

        public static final int P3 = 2130969238;

        public static final int P4 = 2130969420;

        public static final int P5 = 2130969476;

        public static final int P6 = 2130969651;

        public static final int Q = 2130968628;

        public static final int Q0 = 2130968796;

        public static final int Q1 = 2130968972;

        public static final int Q2 = 2130969118;

        public static final int Q3 = 2130969239;

        public static final int Q4 = 2130969421;

        public static final int Q5 = 2130969477;

        public static final int Q6 = 2130969654;

        public static final int R = 2130968630;

        public static final int R0 = 2130968797;

        public static final int R1 = 2130968973;

        public static final int R2 = 2130969119;

        public static final int R3 = 2130969266;

        public static final int R4 = 2130969422;

        public static final int R5 = 2130969480;

        public static final int R6 = 2130969655;

        public static final int S = 2130968631;

        public static final int S0 = 2130968803;

        public static final int S1 = 2130968974;

        public static final int S2 = 2130969121;

        public static final int S3 = 2130969267;

        public static final int S4 = 2130969423;

        public static final int S5 = 2130969481;

        public static final int S6 = 2130969662;

        public static final int T = 2130968632;

        public static final int T0 = 2130968804;

        public static final int T1 = 2130968975;

        public static final int T2 = 2130969122;

        public static final int T3 = 2130969268;

        public static final int T4 = 2130969424;

        public static final int T5 = 2130969483;

        public static final int T6 = 2130969664;

        public static final int U = 2130968633;

        public static final int U0 = 2130968805;

        public static final int U1 = 2130968976;

        public static final int U2 = 2130969123;

        public static final int U3 = 2130969269;

        public static final int U4 = 2130969425;

        public static final int U5 = 2130969493;

        public static final int U6 = 2130969668;

        public static final int V = 2130968634;

        public static final int V0 = 2130968806;

        public static final int V1 = 2130968977;

        public static final int V2 = 2130969124;

        public static final int V3 = 2130969300;

        public static final int V4 = 2130969426;

        public static final int V5 = 2130969494;

        public static final int V6 = 2130969669;

        public static final int W = 2130968635;

        public static final int W0 = 2130968807;

        public static final int W1 = 2130968979;

        public static final int W2 = 2130969125;

        public static final int W3 = 2130969307;

        public static final int W4 = 2130969427;

        public static final int W5 = 2130969496;

        public static final int W6 = 2130969670;

        public static final int X = 2130968638;

        public static final int X0 = 2130968808;

        public static final int X1 = 2130968980;

        public static final int X2 = 2130969126;

        public static final int X3 = 2130969309;

        public static final int X4 = 2130969428;

        public static final int X5 = 2130969497;

        public static final int X6 = 2130969674;

        public static final int Y = 2130968645;

        public static final int Y0 = 2130968809;

        public static final int Y1 = 2130968983;

        public static final int Y2 = 2130969127;

        public static final int Y3 = 2130969311;

        public static final int Y4 = 2130969429;

        public static final int Y5 = 2130969498;

        public static final int Y6 = 2130969675;

        public static final int Z = 2130968646;

        public static final int Z0 = 2130968815;

        public static final int Z1 = 2130968990;

        public static final int Z2 = 2130969128;

        public static final int Z3 = 2130969314;

        public static final int Z4 = 2130969430;

        public static final int Z5 = 2130969499;

        public static final int Z6 = 2130969676;

        public static final int a = 2130968576;

        public static final int a0 = 2130968647;

        public static final int a1 = 2130968817;

        public static final int a2 = 2130968994;

        public static final int a3 = 2130969129;

        public static final int a4 = 2130969315;

        public static final int a5 = 2130969431;

        public static final int a6 = 2130969568;

        public static final int a7 = 2130969677;

        public static final int b = 2130968577;

        public static final int b0 = 2130968648;

        public static final int b1 = 2130968830;

        public static final int b2 = 2130968995;

        public static final int b3 = 2130969130;

        public static final int b4 = 2130969316;

        public static final int b5 = 2130969432;

        public static final int b6 = 2130969575;

        public static final int b7 = 2130969678;

        public static final int c = 2130968578;

        public static final int c0 = 2130968653;

        public static final int c1 = 2130968831;

        public static final int c2 = 2130969001;

        public static final int c3 = 2130969131;

        public static final int c4 = 2130969317;

        public static final int c5 = 2130969433;

        public static final int c6 = 2130969576;

        public static final int c7 = 2130969679;

        public static final int d = 2130968579;

        public static final int d0 = 2130968674;

        public static final int d1 = 2130968832;

        public static final int d2 = 2130969003;

        public static final int d3 = 2130969133;

        public static final int d4 = 2130969318;

        public static final int d5 = 2130969434;

        public static final int d6 = 2130969577;

        public static final int d7 = 2130969681;

        public static final int e = 2130968580;

        public static final int e0 = 2130968680;

        public static final int e1 = 2130968834;

        public static final int e2 = 2130969004;

        public static final int e3 = 2130969134;

        public static final int e4 = 2130969319;

        public static final int e5 = 2130969435;

        public static final int e6 = 2130969581;

        public static final int e7 = 2130969683;

        public static final int f = 2130968581;

        public static final int f0 = 2130968681;

        public static final int f1 = 2130968845;

        public static final int f2 = 2130969005;

        public static final int f3 = 2130969135;

        public static final int f4 = 2130969320;

        public static final int f5 = 2130969436;

        public static final int f6 = 2130969583;

        public static final int f7 = 2130969684;

        public static final int g = 2130968582;

        public static final int g0 = 2130968682;

        public static final int g1 = 2130968853;

        public static final int g2 = 2130969007;

        public static final int g3 = 2130969136;

        public static final int g4 = 2130969321;

        public static final int g5 = 2130969437;

        public static final int g6 = 2130969586;

        public static final int g7 = 2130969685;

        public static final int h = 2130968583;

        public static final int h0 = 2130968684;

        public static final int h1 = 2130968862;

        public static final int h2 = 2130969008;

        public static final int h3 = 2130969137;

        public static final int h4 = 2130969322;

        public static final int h5 = 2130969438;

        public static final int h6 = 2130969587;

        public static final int h7 = 2130969686;

        public static final int i = 2130968584;

        public static final int i0 = 2130968685;

        public static final int i1 = 2130968863;

        public static final int i2 = 2130969011;

        public static final int i3 = 2130969138;

        public static final int i4 = 2130969323;

        public static final int i5 = 2130969439;

        public static final int i6 = 2130969588;

        public static final int i7 = 2130969687;

        public static final int j = 2130968585;

        public static final int j0 = 2130968686;

        public static final int j1 = 2130968864;

        public static final int j2 = 2130969017;

        public static final int j3 = 2130969139;

        public static final int j4 = 2130969357;

        public static final int j5 = 2130969440;

        public static final int j6 = 2130969589;

        public static final int j7 = 2130969688;

        public static final int k = 2130968586;

        public static final int k0 = 2130968689;

        public static final int k1 = 2130968865;

        public static final int k2 = 2130969018;

        public static final int k3 = 2130969140;

        public static final int k4 = 2130969358;

        public static final int k5 = 2130969441;

        public static final int k6 = 2130969590;

        public static final int k7 = 2130969690;

        public static final int l = 2130968587;

        public static final int l0 = 2130968690;

        public static final int l1 = 2130968866;

        public static final int l2 = 2130969019;

        public static final int l3 = 2130969141;

        public static final int l4 = 2130969359;

        public static final int l5 = 2130969442;

        public static final int l6 = 2130969591;

        public static final int l7 = 2130969691;

        public static final int m = 2130968588;

        public static final int m0 = 2130968703;

        public static final int m1 = 2130968867;

        public static final int m2 = 2130969020;

        public static final int m3 = 2130969143;

        public static final int m4 = 2130969364;

        public static final int m5 = 2130969443;

        public static final int m6 = 2130969595;

        public static final int m7 = 2130969692;

        public static final int n = 2130968589;

        public static final int n0 = 2130968704;

        public static final int n1 = 2130968868;

        public static final int n2 = 2130969021;

        public static final int n3 = 2130969144;

        public static final int n4 = 2130969365;

        public static final int n5 = 2130969444;

        public static final int n6 = 2130969597;

        public static final int n7 = 2130969693;

        public static final int o = 2130968590;

        public static final int o0 = 2130968705;

        public static final int o1 = 2130968877;

        public static final int o2 = 2130969026;

        public static final int o3 = 2130969145;

        public static final int o4 = 2130969366;

        public static final int o5 = 2130969445;

        public static final int o6 = 2130969598;

        public static final int o7 = 2130969694;

        public static final int p = 2130968591;

        public static final int p0 = 2130968706;

        public static final int p1 = 2130968882;

        public static final int p2 = 2130969028;

        public static final int p3 = 2130969146;

        public static final int p4 = 2130969367;

        public static final int p5 = 2130969446;

        public static final int p6 = 2130969599;

        public static final int p7 = 2130969695;

        public static final int q = 2130968592;

        public static final int q0 = 2130968707;

        public static final int q1 = 2130968883;

        public static final int q2 = 2130969030;

        public static final int q3 = 2130969147;

        public static final int q4 = 2130969370;

        public static final int q5 = 2130969447;

        public static final int q6 = 2130969600;

        public static final int q7 = 2130969696;

        public static final int r = 2130968593;

        public static final int r0 = 2130968709;

        public static final int r1 = 2130968884;

        public static final int r2 = 2130969033;

        public static final int r3 = 2130969148;

        public static final int r4 = 2130969371;

        public static final int r5 = 2130969448;

        public static final int r6 = 2130969601;

        public static final int r7 = 2130969697;

        public static final int s = 2130968594;

        public static final int s0 = 2130968711;

        public static final int s1 = 2130968886;

        public static final int s2 = 2130969039;

        public static final int s3 = 2130969149;

        public static final int s4 = 2130969372;

        public static final int s5 = 2130969449;

        public static final int s6 = 2130969602;

        public static final int s7 = 2130969699;

        public static final int t = 2130968595;

        public static final int t0 = 2130968712;

        public static final int t1 = 2130968887;

        public static final int t2 = 2130969041;

        public static final int t3 = 2130969150;

        public static final int t4 = 2130969374;

        public static final int t5 = 2130969450;

        public static final int t6 = 2130969603;

        public static final int t7 = 2130969703;

        public static final int u = 2130968596;

        public static final int u0 = 2130968713;

        public static final int u1 = 2130968888;

        public static final int u2 = 2130969053;

        public static final int u3 = 2130969151;

        public static final int u4 = 2130969375;

        public static final int u5 = 2130969451;

        public static final int u6 = 2130969608;

        public static final int u7 = 2130969708;

        public static final int v = 2130968597;

        public static final int v0 = 2130968714;

        public static final int v1 = 2130968889;

        public static final int v2 = 2130969056;

        public static final int v3 = 2130969152;

        public static final int v4 = 2130969376;

        public static final int v5 = 2130969452;

        public static final int v6 = 2130969611;

        public static final int v7 = 2130969709;

        public static final int w = 2130968598;

        public static final int w0 = 2130968715;

        public static final int w1 = 2130968902;

        public static final int w2 = 2130969087;

        public static final int w3 = 2130969153;

        public static final int w4 = 2130969383;

        public static final int w5 = 2130969453;

        public static final int w6 = 2130969613;

        public static final int w7 = 2130969719;

        public static final int x = 2130968599;

        public static final int x0 = 2130968725;

        public static final int x1 = 2130968906;

        public static final int x2 = 2130969092;

        public static final int x3 = 2130969154;

        public static final int x4 = 2130969391;

        public static final int x5 = 2130969454;

        public static final int x6 = 2130969614;

        public static final int x7 = 2130969725;

        public static final int y = 2130968600;

        public static final int y0 = 2130968732;

        public static final int y1 = 2130968908;

        public static final int y2 = 2130969095;

        public static final int y3 = 2130969155;

        public static final int y4 = 2130969396;

        public static final int y5 = 2130969455;

        public static final int y6 = 2130969615;

        public static final int y7 = 2130969732;

        public static final int z = 2130968601;

        public static final int z0 = 2130968762;

        public static final int z1 = 2130968909;

        public static final int z2 = 2130969096;

        public static final int z3 = 2130969156;

        public static final int z4 = 2130969398;

        public static final int z5 = 2130969456;

        public static final int z6 = 2130969616;

        public static final int z7 = 2130969733;

        private attr() {}
    }

    public static final class bool {
        public static final int a = 2131034112;

        public static final int b = 2131034113;

        public static final int c = 2131034114;

        private bool() {}
    }

    public static final class color {
        public static final int A = 2131099686;

        public static final int A0 = 2131099905;

        public static final int B = 2131099687;

        public static final int B0 = 2131099906;

        public static final int C = 2131099688;

        public static final int C0 = 2131099907;

        public static final int D = 2131099710;

        public static final int D0 = 2131099908;

        public static final int E = 2131099711;

        public static final int E0 = 2131099909;

        public static final int F = 2131099712;

        public static final int F0 = 2131099910;

        public static final int G = 2131099713;

        public static final int G0 = 2131099911;

        public static final int H = 2131099714;

        public static final int H0 = 2131099912;

        public static final int I = 2131099715;

        public static final int I0 = 2131099913;

        public static final int J = 2131099717;

        public static final int J0 = 2131099914;

        public static final int K = 2131099718;

        public static final int K0 = 2131099915;

        public static final int L = 2131099747;

        public static final int L0 = 2131099916;

        public static final int M = 2131099775;

        public static final int M0 = 2131099923;

        public static final int N = 2131099776;

        public static final int N0 = 2131099924;

        public static final int O = 2131099777;

        public static final int P = 2131099778;

        public static final int Q = 2131099779;

        public static final int R = 2131099780;

        public static final int S = 2131099781;

        public static final int T = 2131099782;

        public static final int U = 2131099784;

        public static final int V = 2131099785;

        public static final int W = 2131099786;

        public static final int X = 2131099787;

        public static final int Y = 2131099788;

        public static final int Z = 2131099792;

        public static final int a = 2131099650;

        public static final int a0 = 2131099793;

        public static final int b = 2131099651;

        public static final int b0 = 2131099797;

        public static final int c = 2131099652;

        public static final int c0 = 2131099798;

        public static final int d = 2131099653;

        public static final int d0 = 2131099805;

        public static final int e = 2131099654;

        public static final int e0 = 2131099806;

        public static final int f = 2131099657;

        public static final int f0 = 2131099807;

        public static final int g = 2131099658;

        public static final int g0 = 2131099808;

        public static final int h = 2131099659;

        public static final int h0 = 2131099809;

        public static final int i = 2131099660;

        public static final int i0 = 2131099810;

        public static final int j = 2131099661;

        public static final int j0 = 2131099811;

        public static final int k = 2131099662;

        public static final int k0 = 2131099812;

        public static final int l = 2131099663;

        public static final int l0 = 2131099813;

        public static final int m = 2131099664;

        public static final int m0 = 2131099814;

        public static final int n = 2131099665;

        public static final int n0 = 2131099815;

        public static final int o = 2131099666;

        public static final int o0 = 2131099816;

        public static final int p = 2131099667;

        public static final int p0 = 2131099884;

        public static final int q = 2131099668;

        public static final int q0 = 2131099885;

        public static final int r = 2131099669;

        public static final int r0 = 2131099886;

        public static final int s = 2131099670;

        public static final int s0 = 2131099889;

        public static final int t = 2131099671;

        public static final int t0 = 2131099890;

        public static final int u = 2131099672;

        public static final int u0 = 2131099891;

        public static final int v = 2131099673;

        public static final int v0 = 2131099892;

        public static final int w = 2131099674;

        public static final int w0 = 2131099893;

        public static final int x = 2131099675;

        public static final int x0 = 2131099894;

        public static final int y = 2131099676;

        public static final int y0 = 2131099895;

        public static final int z = 2131099685;

        public static final int z0 = 2131099896;

        private color() {}
    }

    public static final class dimen {
        public static final int A = 2131165212;

        public static final int A0 = 2131165275;

        public static final int A1 = 2131165340;

        public static final int B = 2131165213;

        public static final int B0 = 2131165276;

        public static final int B1 = 2131165512;

        public static final int C = 2131165214;

        public static final int C0 = 2131165278;

        public static final int C1 = 2131165513;

        public static final int D = 2131165215;

        public static final int D0 = 2131165279;

        public static final int D1 = 2131165514;

        public static final int E = 2131165216;

        public static final int E0 = 2131165280;

        public static final int E1 = 2131165515;

        public static final int F = 2131165217;

        public static final int F0 = 2131165282;

        public static final int F1 = 2131165516;

        public static final int G = 2131165218;

        public static final int G0 = 2131165283;

        public static final int G1 = 2131165517;

        public static final int H = 2131165219;

        public static final int H0 = 2131165284;

        public static final int H1 = 2131165518;

        public static final int I = 2131165220;

        public static final int I0 = 2131165285;

        public static final int I1 = 2131165519;

        public static final int J = 2131165221;

        public static final int J0 = 2131165286;

        public static final int J1 = 2131165520;

        public static final int K = 2131165222;

        public static final int K0 = 2131165288;

        public static final int K1 = 2131165521;

        public static final int L = 2131165223;

        public static final int L0 = 2131165289;

        public static final int L1 = 2131165522;

        public static final int M = 2131165224;

        public static final int M0 = 2131165290;

        public static final int M1 = 2131165523;

        public static final int N = 2131165225;

        public static final int N0 = 2131165291;

        public static final int N1 = 2131165524;

        public static final int O = 2131165226;

        public static final int O0 = 2131165292;

        public static final int O1 = 2131165525;

        public static final int P = 2131165227;

        public static final int P0 = 2131165293;

        public static final int P1 = 2131165526;

        public static final int Q = 2131165228;

        public static final int Q0 = 2131165294;

        public static final int Q1 = 2131165533;

        public static final int R = 2131165229;

        public static final int R0 = 2131165296;

        public static final int R1 = 2131165534;

        public static final int S = 2131165230;

        public static final int S0 = 2131165297;

        public static final int S1 = 2131165535;

        public static final int T = 2131165231;

        public static final int T0 = 2131165298;

        public static final int T1 = 2131165536;

        public static final int U = 2131165235;

        public static final int U0 = 2131165299;

        public static final int U1 = 2131165537;

        public static final int V = 2131165236;

        public static final int V0 = 2131165302;

        public static final int V1 = 2131165538;

        public static final int W = 2131165237;

        public static final int W0 = 2131165303;

        public static final int W1 = 2131165539;

        public static final int X = 2131165238;

        public static final int X0 = 2131165304;

        public static final int X1 = 2131165540;

        public static final int Y = 2131165239;

        public static final int Y0 = 2131165305;

        public static final int Z = 2131165240;

        public static final int Z0 = 2131165307;

        public static final int a = 2131165184;

        public static final int a0 = 2131165241;

        public static final int a1 = 2131165308;

        public static final int b = 2131165185;

        public static final int b0 = 2131165242;

        public static final int b1 = 2131165309;

        public static final int c = 2131165186;

        public static final int c0 = 2131165243;

        public static final int c1 = 2131165310;

        public static final int d = 2131165187;

        public static final int d0 = 2131165244;

        public static final int d1 = 2131165311;

        public static final int e = 2131165188;

        public static final int e0 = 2131165245;

        public static final int e1 = 2131165312;

        public static final int f = 2131165189;

        public static final int f0 = 2131165246;

        public static final int f1 = 2131165313;

        public static final int g = 2131165190;

        public static final int g0 = 2131165247;

        public static final int g1 = 2131165314;

        public static final int h = 2131165191;

        public static final int h0 = 2131165248;

        public static final int h1 = 2131165315;

        public static final int i = 2131165192;

        public static final int i0 = 2131165249;

        public static final int i1 = 2131165316;

        public static final int j = 2131165193;

        public static final int j0 = 2131165250;

        public static final int j1 = 2131165317;

        public static final int k = 2131165194;

        public static final int k0 = 2131165251;

        public static final int k1 = 2131165318;

        public static final int l = 2131165195;

        public static final int l0 = 2131165252;

        public static final int l1 = 2131165319;

        public static final int m = 2131165196;

        public static final int m0 = 2131165253;

        public static final int m1 = 2131165321;

        public static final int n = 2131165197;

        public static final int n0 = 2131165254;

        public static final int n1 = 2131165322;

        public static final int o = 2131165198;

        public static final int o0 = 2131165255;

        public static final int o1 = 2131165328;

        public static final int p = 2131165199;

        public static final int p0 = 2131165256;

        public static final int p1 = 2131165329;

        public static final int q = 2131165200;

        public static final int q0 = 2131165257;

        public static final int q1 = 2131165330;

        public static final int r = 2131165202;

        public static final int r0 = 2131165258;

        public static final int r1 = 2131165331;

        public static final int s = 2131165203;

        public static final int s0 = 2131165259;

        public static final int s1 = 2131165332;

        public static final int t = 2131165204;

        public static final int t0 = 2131165260;

        public static final int t1 = 2131165333;

        public static final int u = 2131165205;

        public static final int u0 = 2131165261;

        public static final int u1 = 2131165334;

        public static final int v = 2131165206;

        public static final int v0 = 2131165267;

        public static final int v1 = 2131165335;

        public static final int w = 2131165207;

        public static final int w0 = 2131165268;

        public static final int w1 = 2131165336;

        public static final int x = 2131165208;

        public static final int x0 = 2131165269;

        public static final int x1 = 2131165337;

        public static final int y = 2131165209;

        public static final int y0 = 2131165270;

        public static final int y1 = 2131165338;

        public static final int z = 2131165210;

        public static final int z0 = 2131165271;

        public static final int z1 = 2131165339;

        private dimen() {}
    }

    public static final class drawable {
        public static final int A = 2131230756;

        public static final int A0 = 2131230809;

        public static final int B = 2131230757;

        public static final int B0 = 2131230810;

        public static final int C = 2131230758;

        public static final int C0 = 2131230811;

        public static final int D = 2131230759;

        public static final int D0 = 2131230812;

        public static final int E = 2131230760;

        public static final int E0 = 2131230813;

        public static final int F = 2131230761;

        public static final int F0 = 2131230823;

        public static final int G = 2131230762;

        public static final int G0 = 2131230824;

        public static final int H = 2131230763;

        public static final int H0 = 2131230915;

        public static final int I = 2131230764;

        public static final int I0 = 2131230916;

        public static final int J = 2131230765;

        public static final int J0 = 2131230917;

        public static final int K = 2131230766;

        public static final int K0 = 2131230918;

        public static final int L = 2131230767;

        public static final int L0 = 2131230919;

        public static final int M = 2131230768;

        public static final int M0 = 2131230920;

        public static final int N = 2131230769;

        public static final int N0 = 2131231022;

        public static final int O = 2131230771;

        public static final int O0 = 2131231023;

        public static final int P = 2131230772;

        public static final int P0 = 2131231024;

        public static final int Q = 2131230773;

        public static final int Q0 = 2131231025;

        public static final int R = 2131230774;

        public static final int R0 = 2131231026;

        public static final int S = 2131230775;

        public static final int S0 = 2131231027;

        public static final int T = 2131230776;

        public static final int T0 = 2131231028;

        public static final int U = 2131230777;

        public static final int U0 = 2131231029;

        public static final int V = 2131230778;

        public static final int V0 = 2131231030;

        public static final int W = 2131230779;

        public static final int W0 = 2131231031;

        public static final int X = 2131230780;

        public static final int X0 = 2131231032;

        public static final int Y = 2131230781;

        public static final int Y0 = 2131231033;

        public static final int Z = 2131230782;

        public static final int Z0 = 2131231034;

        public static final int a = 2131230728;

        public static final int a0 = 2131230783;

        public static final int a1 = 2131231075;

        public static final int b = 2131230729;

        public static final int b0 = 2131230784;

        public static final int b1 = 2131231076;

        public static final int c = 2131230730;

        public static final int c0 = 2131230785;

        public static final int d = 2131230731;

        public static final int d0 = 2131230786;

        public static final int e = 2131230733;

        public static final int e0 = 2131230787;

        public static final int f = 2131230734;

        public static final int f0 = 2131230788;

        public static final int g = 2131230735;

        public static final int g0 = 2131230789;

        public static final int h = 2131230736;

        public static final int h0 = 2131230790;

        public static final int i = 2131230737;

        public static final int i0 = 2131230791;

        public static final int j = 2131230739;

        public static final int j0 = 2131230792;

        public static final int k = 2131230740;

        public static final int k0 = 2131230793;

        public static final int l = 2131230741;

        public static final int l0 = 2131230794;

        public static final int m = 2131230742;

        public static final int m0 = 2131230795;

        public static final int n = 2131230743;

        public static final int n0 = 2131230796;

        public static final int o = 2131230744;

        public static final int o0 = 2131230797;

        public static final int p = 2131230745;

        public static final int p0 = 2131230798;

        public static final int q = 2131230746;

        public static final int q0 = 2131230799;

        public static final int r = 2131230747;

        public static final int r0 = 2131230800;

        public static final int s = 2131230748;

        public static final int s0 = 2131230801;

        public static final int t = 2131230749;

        public static final int t0 = 2131230802;

        public static final int u = 2131230750;

        public static final int u0 = 2131230803;

        public static final int v = 2131230751;

        public static final int v0 = 2131230804;

        public static final int w = 2131230752;

        public static final int w0 = 2131230805;

        public static final int x = 2131230753;

        public static final int x0 = 2131230806;

        public static final int y = 2131230754;

        public static final int y0 = 2131230807;

        public static final int z = 2131230755;

        public static final int z0 = 2131230808;

        private drawable() {}
    }

    public static final class id {
        public static final int A = 2131296365;

        public static final int A0 = 2131296876;

        public static final int A1 = 2131297113;

        public static final int B = 2131296382;

        public static final int B0 = 2131296877;

        public static final int B1 = 2131297137;

        public static final int C = 2131296388;

        public static final int C0 = 2131296878;

        public static final int C1 = 2131297138;

        public static final int D = 2131296391;

        public static final int D0 = 2131296891;

        public static final int D1 = 2131297140;

        public static final int E = 2131296395;

        public static final int E0 = 2131296893;

        public static final int E1 = 2131297141;

        public static final int F = 2131296396;

        public static final int F0 = 2131296894;

        public static final int F1 = 2131297151;

        public static final int G = 2131296404;

        public static final int G0 = 2131296895;

        public static final int G1 = 2131297152;

        public static final int H = 2131296418;

        public static final int H0 = 2131296896;

        public static final int H1 = 2131297158;

        public static final int I = 2131296421;

        public static final int I0 = 2131296898;

        public static final int I1 = 2131297161;

        public static final int J = 2131296422;

        public static final int J0 = 2131296914;

        public static final int J1 = 2131297162;

        public static final int K = 2131296427;

        public static final int K0 = 2131296923;

        public static final int K1 = 2131297164;

        public static final int L = 2131296428;

        public static final int L0 = 2131296924;

        public static final int L1 = 2131297169;

        public static final int M = 2131296438;

        public static final int M0 = 2131296926;

        public static final int M1 = 2131297170;

        public static final int N = 2131296439;

        public static final int N0 = 2131296927;

        public static final int N1 = 2131297171;

        public static final int O = 2131296444;

        public static final int O0 = 2131296963;

        public static final int O1 = 2131297174;

        public static final int P = 2131296445;

        public static final int P0 = 2131296980;

        public static final int P1 = 2131297175;

        public static final int Q = 2131296446;

        public static final int Q0 = 2131296981;

        public static final int Q1 = 2131297176;

        public static final int R = 2131296447;

        public static final int R0 = 2131296982;

        public static final int R1 = 2131297177;

        public static final int S = 2131296448;

        public static final int S0 = 2131296983;

        public static final int S1 = 2131297178;

        public static final int T = 2131296484;

        public static final int T0 = 2131297018;

        public static final int T1 = 2131297532;

        public static final int U = 2131296485;

        public static final int U0 = 2131297040;

        public static final int U1 = 2131297534;

        public static final int V = 2131296486;

        public static final int V0 = 2131297042;

        public static final int V1 = 2131297545;

        public static final int W = 2131296495;

        public static final int W0 = 2131297043;

        public static final int W1 = 2131297549;

        public static final int X = 2131296496;

        public static final int X0 = 2131297044;

        public static final int X1 = 2131297553;

        public static final int Y = 2131296499;

        public static final int Y0 = 2131297045;

        public static final int Y1 = 2131297563;

        public static final int Z = 2131296504;

        public static final int Z0 = 2131297046;

        public static final int Z1 = 2131297564;

        public static final int a = 2131296310;

        public static final int a0 = 2131296525;

        public static final int a1 = 2131297047;

        public static final int b = 2131296311;

        public static final int b0 = 2131296528;

        public static final int b1 = 2131297048;

        public static final int c = 2131296312;

        public static final int c0 = 2131296552;

        public static final int c1 = 2131297049;

        public static final int d = 2131296313;

        public static final int d0 = 2131296558;

        public static final int d1 = 2131297050;

        public static final int e = 2131296314;

        public static final int e0 = 2131296562;

        public static final int e1 = 2131297051;

        public static final int f = 2131296315;

        public static final int f0 = 2131296563;

        public static final int f1 = 2131297052;

        public static final int g = 2131296316;

        public static final int g0 = 2131296573;

        public static final int g1 = 2131297053;

        public static final int h = 2131296317;

        public static final int h0 = 2131296588;

        public static final int h1 = 2131297054;

        public static final int i = 2131296318;

        public static final int i0 = 2131296594;

        public static final int i1 = 2131297055;

        public static final int j = 2131296319;

        public static final int j0 = 2131296595;

        public static final int j1 = 2131297057;

        public static final int k = 2131296320;

        public static final int k0 = 2131296710;

        public static final int k1 = 2131297060;

        public static final int l = 2131296321;

        public static final int l0 = 2131296714;

        public static final int l1 = 2131297068;

        public static final int m = 2131296322;

        public static final int m0 = 2131296716;

        public static final int m1 = 2131297069;

        public static final int n = 2131296323;

        public static final int n0 = 2131296717;

        public static final int n1 = 2131297070;

        public static final int o = 2131296324;

        public static final int o0 = 2131296718;

        public static final int o1 = 2131297076;

        public static final int p = 2131296325;

        public static final int p0 = 2131296719;

        public static final int p1 = 2131297081;

        public static final int q = 2131296326;

        public static final int q0 = 2131296720;

        public static final int q1 = 2131297082;

        public static final int r = 2131296327;

        public static final int r0 = 2131296721;

        public static final int r1 = 2131297083;

        public static final int s = 2131296328;

        public static final int s0 = 2131296794;

        public static final int s1 = 2131297085;

        public static final int t = 2131296329;

        public static final int t0 = 2131296795;

        public static final int t1 = 2131297086;

        public static final int u = 2131296333;

        public static final int u0 = 2131296803;

        public static final int u1 = 2131297087;

        public static final int v = 2131296338;

        public static final int v0 = 2131296812;

        public static final int v1 = 2131297097;

        public static final int w = 2131296340;

        public static final int w0 = 2131296862;

        public static final int w1 = 2131297102;

        public static final int x = 2131296352;

        public static final int x0 = 2131296869;

        public static final int x1 = 2131297108;

        public static final int y = 2131296354;

        public static final int y0 = 2131296873;

        public static final int y1 = 2131297109;

        public static final int z = 2131296364;

        public static final int z0 = 2131296875;

        public static final int z1 = 2131297112;

        private id() {}
    }

    public static final class integer {
        public static final int a = 2131361792;

        public static final int b = 2131361793;

        public static final int c = 2131361797;

        public static final int d = 2131361798;

        public static final int e = 2131361799;

        public static final int f = 2131361803;

        public static final int g = 2131361804;

        public static final int h = 2131361806;

        public static final int i = 2131361819;

        public static final int j = 2131361821;

        private integer() {}
    }

    public static final class layout {
        public static final int A = 2131492943;

        public static final int B = 2131492944;

        public static final int C = 2131492945;

        public static final int D = 2131492946;

        public static final int E = 2131492947;

        public static final int F = 2131492948;

        public static final int G = 2131492949;

        public static final int H = 2131492950;

        public static final int I = 2131492951;

        public static final int J = 2131492952;

        public static final int K = 2131492953;

        public static final int L = 2131492954;

        public static final int M = 2131492955;

        public static final int N = 2131493038;

        public static final int O = 2131493039;

        public static final int P = 2131493040;

        public static final int Q = 2131493041;

        public static final int R = 2131493042;

        public static final int S = 2131493043;

        public static final int T = 2131493044;

        public static final int U = 2131493045;

        public static final int V = 2131493046;

        public static final int W = 2131493047;

        public static final int X = 2131493048;

        public static final int Y = 2131493049;

        public static final int Z = 2131493050;

        public static final int a = 2131492865;

        public static final int a0 = 2131493051;

        public static final int b = 2131492866;

        public static final int b0 = 2131493052;

        public static final int c = 2131492867;

        public static final int c0 = 2131493066;

        public static final int d = 2131492868;

        public static final int d0 = 2131493067;

        public static final int e = 2131492869;

        public static final int e0 = 2131493068;

        public static final int f = 2131492870;

        public static final int f0 = 2131493075;

        public static final int g = 2131492871;

        public static final int h = 2131492872;

        public static final int i = 2131492873;

        public static final int j = 2131492874;

        public static final int k = 2131492875;

        public static final int l = 2131492877;

        public static final int m = 2131492878;

        public static final int n = 2131492879;

        public static final int o = 2131492880;

        public static final int p = 2131492881;

        public static final int q = 2131492882;

        public static final int r = 2131492883;

        public static final int s = 2131492884;

        public static final int t = 2131492885;

        public static final int u = 2131492886;

        public static final int v = 2131492887;

        public static final int w = 2131492888;

        public static final int x = 2131492889;

        public static final int y = 2131492890;

        public static final int z = 2131492891;

        private layout() {}
    }

    public static final class string {
        public static final int A = 2131820857;

        public static final int a = 2131820544;

        public static final int b = 2131820545;

        public static final int c = 2131820546;

        public static final int d = 2131820547;

        public static final int e = 2131820548;

        public static final int f = 2131820549;

        public static final int g = 2131820550;

        public static final int h = 2131820551;

        public static final int i = 2131820562;

        public static final int j = 2131820563;

        public static final int k = 2131820564;

        public static final int l = 2131820565;

        public static final int m = 2131820566;

        public static final int n = 2131820567;

        public static final int o = 2131820568;

        public static final int p = 2131820569;

        public static final int q = 2131820570;

        public static final int r = 2131820584;

        public static final int s = 2131820602;

        public static final int t = 2131820609;

        public static final int u = 2131820732;

        public static final int v = 2131820733;

        public static final int w = 2131820734;

        public static final int x = 2131820735;

        public static final int y = 2131820736;

        public static final int z = 2131820795;

        private string() {}
    }

    public static final class style {
        public static final int A = 2131886119;

        public static final int A0 = 2131886171;

        public static final int A1 = 2131886269;

        public static final int A2 = 2131886384;

        public static final int A3 = 2131886472;

        public static final int A4 = 2131886645;

        public static final int A5 = 2131886697;

        public static final int B = 2131886120;

        public static final int B0 = 2131886168;

        public static final int B1 = 2131886270;

        public static final int B2 = 2131886385;

        public static final int B3 = 2131886473;

        public static final int B4 = 2131886646;

        public static final int B5 = 2131886698;

        public static final int C = 2131886121;

        public static final int C0 = 2131886169;

        public static final int C1 = 2131886271;

        public static final int C2 = 2131886422;

        public static final int C3 = 2131886474;

        public static final int C4 = 2131886647;

        public static final int C5 = 2131886699;

        public static final int D = 2131886122;

        public static final int D0 = 2131886170;

        public static final int D1 = 2131886272;

        public static final int D2 = 2131886423;

        public static final int D3 = 2131886475;

        public static final int D4 = 2131886648;

        public static final int D5 = 2131886700;

        public static final int E = 2131886123;

        public static final int E0 = 2131886223;

        public static final int E1 = 2131886273;

        public static final int E2 = 2131886424;

        public static final int E3 = 2131886476;

        public static final int E4 = 2131886649;

        public static final int E5 = 2131886701;

        public static final int F = 2131886124;

        public static final int F0 = 2131886215;

        public static final int F1 = 2131886274;

        public static final int F2 = 2131886425;

        public static final int F3 = 2131886477;

        public static final int F4 = 2131886650;

        public static final int F5 = 2131886702;

        public static final int G = 2131886125;

        public static final int G0 = 2131886216;

        public static final int G1 = 2131886275;

        public static final int G2 = 2131886426;

        public static final int G3 = 2131886478;

        public static final int G4 = 2131886651;

        public static final int G5 = 2131886703;

        public static final int H = 2131886126;

        public static final int H0 = 2131886217;

        public static final int H1 = 2131886276;

        public static final int H2 = 2131886427;

        public static final int H3 = 2131886479;

        public static final int H4 = 2131886652;

        public static final int H5 = 2131886704;

        public static final int I = 2131886127;

        public static final int I0 = 2131886218;

        public static final int I1 = 2131886277;

        public static final int I2 = 2131886428;

        public static final int I3 = 2131886480;

        public static final int I4 = 2131886653;

        public static final int I5 = 2131886705;

        public static final int J = 2131886128;

        public static final int J0 = 2131886224;

        public static final int J1 = 2131886278;

        public static final int J2 = 2131886429;

        public static final int J3 = 2131886481;

        public static final int J4 = 2131886654;

        public static final int J5 = 2131886706;

        public static final int K = 2131886129;

        public static final int K0 = 2131886225;

        public static final int K1 = 2131886279;

        public static final int K2 = 2131886430;

        public static final int K3 = 2131886482;

        public static final int K4 = 2131886655;

        public static final int K5 = 2131886707;

        public static final int L = 2131886130;

        public static final int L0 = 2131886226;

        public static final int L1 = 2131886280;

        public static final int L2 = 2131886431;

        public static final int L3 = 2131886483;

        public static final int L4 = 2131886656;

        public static final int L5 = 2131886708;

        public static final int M = 2131886131;

        public static final int M0 = 2131886227;

        public static final int M1 = 2131886281;

        public static final int M2 = 2131886432;

        public static final int M3 = 2131886485;

        public static final int M4 = 2131886662;

        public static final int M5 = 2131886709;

        public static final int N = 2131886132;

        public static final int N0 = 2131886228;

        public static final int N1 = 2131886282;

        public static final int N2 = 2131886433;

        public static final int N3 = 2131886488;

        public static final int N4 = 2131886663;

        public static final int N5 = 2131886710;

        public static final int O = 2131886133;

        public static final int O0 = 2131886229;

        public static final int O1 = 2131886283;

        public static final int O2 = 2131886434;

        public static final int O3 = 2131886490;

        public static final int O4 = 2131886657;

        public static final int O5 = 2131886711;

        public static final int P = 2131886134;

        public static final int P0 = 2131886230;

        public static final int P1 = 2131886284;

        public static final int P2 = 2131886435;

        public static final int P3 = 2131886507;

        public static final int P4 = 2131886658;

        public static final int P5 = 2131886712;

        public static final int Q = 2131886135;

        public static final int Q0 = 2131886237;

        public static final int Q1 = 2131886285;

        public static final int Q2 = 2131886436;

        public static final int Q3 = 2131886508;

        public static final int Q4 = 2131886659;

        public static final int Q5 = 2131886713;

        public static final int R = 2131886136;

        public static final int R0 = 2131886233;

        public static final int R1 = 2131886286;

        public static final int R2 = 2131886437;

        public static final int R3 = 2131886509;

        public static final int R4 = 2131886660;

        public static final int R5 = 2131886715;

        public static final int S = 2131886137;

        public static final int S0 = 2131886234;

        public static final int S1 = 2131886287;

        public static final int S2 = 2131886438;

        public static final int S3 = 2131886595;

        public static final int S4 = 2131886661;

        public static final int S5 = 2131886716;

        public static final int T = 2131886138;

        public static final int T0 = 2131886235;

        public static final int T1 = 2131886288;

        public static final int T2 = 2131886439;

        public static final int T3 = 2131886596;

        public static final int T4 = 2131886664;

        public static final int T5 = 2131886717;

        public static final int U = 2131886139;

        public static final int U0 = 2131886236;

        public static final int U1 = 2131886289;

        public static final int U2 = 2131886440;

        public static final int U3 = 2131886597;

        public static final int U4 = 2131886665;

        public static final int U5 = 2131886720;

        public static final int V = 2131886140;

        public static final int V0 = 2131886238;

        public static final int V1 = 2131886290;

        public static final int V2 = 2131886441;

        public static final int V3 = 2131886598;

        public static final int V4 = 2131886666;

        public static final int V5 = 2131886721;

        public static final int W = 2131886141;

        public static final int W0 = 2131886239;

        public static final int W1 = 2131886291;

        public static final int W2 = 2131886442;

        public static final int W3 = 2131886601;

        public static final int W4 = 2131886667;

        public static final int W5 = 2131886722;

        public static final int X = 2131886142;

        public static final int X0 = 2131886240;

        public static final int X1 = 2131886292;

        public static final int X2 = 2131886443;

        public static final int X3 = 2131886602;

        public static final int X4 = 2131886668;

        public static final int X5 = 2131886723;

        public static final int Y = 2131886143;

        public static final int Y0 = 2131886241;

        public static final int Y1 = 2131886293;

        public static final int Y2 = 2131886444;

        public static final int Y3 = 2131886603;

        public static final int Y4 = 2131886669;

        public static final int Y5 = 2131886724;

        public static final int Z = 2131886144;

        public static final int Z0 = 2131886242;

        public static final int Z1 = 2131886294;

        public static final int Z2 = 2131886445;

        public static final int Z3 = 2131886510;

        public static final int Z4 = 2131886670;

        public static final int Z5 = 2131886725;

        public static final int a = 2131886081;

        public static final int a0 = 2131886145;

        public static final int a1 = 2131886243;

        public static final int a2 = 2131886296;

        public static final int a3 = 2131886446;

        public static final int a4 = 2131886511;

        public static final int a5 = 2131886671;

        public static final int a6 = 2131886726;

        public static final int b = 2131886082;

        public static final int b0 = 2131886146;

        public static final int b1 = 2131886244;

        public static final int b2 = 2131886297;

        public static final int b3 = 2131886447;

        public static final int b4 = 2131886512;

        public static final int b5 = 2131886672;

        public static final int b6 = 2131886727;

        public static final int c = 2131886085;

        public static final int c0 = 2131886147;

        public static final int c1 = 2131886245;

        public static final int c2 = 2131886298;

        public static final int c3 = 2131886448;

        public static final int c4 = 2131886513;

        public static final int c5 = 2131886673;

        public static final int c6 = 2131886728;

        public static final int d = 2131886086;

        public static final int d0 = 2131886148;

        public static final int d1 = 2131886246;

        public static final int d2 = 2131886299;

        public static final int d3 = 2131886449;

        public static final int d4 = 2131886514;

        public static final int d5 = 2131886674;

        public static final int d6 = 2131886729;

        public static final int e = 2131886087;

        public static final int e0 = 2131886149;

        public static final int e1 = 2131886247;

        public static final int e2 = 2131886353;

        public static final int e3 = 2131886450;

        public static final int e4 = 2131886517;

        public static final int e5 = 2131886675;

        public static final int e6 = 2131886730;

        public static final int f = 2131886088;

        public static final int f0 = 2131886150;

        public static final int f1 = 2131886248;

        public static final int f2 = 2131886354;

        public static final int f3 = 2131886451;

        public static final int f4 = 2131886515;

        public static final int f5 = 2131886676;

        public static final int f6 = 2131886732;

        public static final int g = 2131886095;

        public static final int g0 = 2131886155;

        public static final int g1 = 2131886249;

        public static final int g2 = 2131886359;

        public static final int g3 = 2131886452;

        public static final int g4 = 2131886516;

        public static final int g5 = 2131886677;

        public static final int h = 2131886096;

        public static final int h0 = 2131886156;

        public static final int h1 = 2131886250;

        public static final int h2 = 2131886360;

        public static final int h3 = 2131886453;

        public static final int h4 = 2131886518;

        public static final int h5 = 2131886678;

        public static final int i = 2131886097;

        public static final int i0 = 2131886157;

        public static final int i1 = 2131886251;

        public static final int i2 = 2131886361;

        public static final int i3 = 2131886454;

        public static final int i4 = 2131886519;

        public static final int i5 = 2131886679;

        public static final int j = 2131886098;

        public static final int j0 = 2131886191;

        public static final int j1 = 2131886252;

        public static final int j2 = 2131886362;

        public static final int j3 = 2131886455;

        public static final int j4 = 2131886522;

        public static final int j5 = 2131886680;

        public static final int k = 2131886099;

        public static final int k0 = 2131886192;

        public static final int k1 = 2131886258;

        public static final int k2 = 2131886363;

        public static final int k3 = 2131886456;

        public static final int k4 = 2131886520;

        public static final int k5 = 2131886681;

        public static final int l = 2131886102;

        public static final int l0 = 2131886193;

        public static final int l1 = 2131886259;

        public static final int l2 = 2131886364;

        public static final int l3 = 2131886457;

        public static final int l4 = 2131886521;

        public static final int l5 = 2131886682;

        public static final int m = 2131886101;

        public static final int m0 = 2131886194;

        public static final int m1 = 2131886253;

        public static final int m2 = 2131886365;

        public static final int m3 = 2131886458;

        public static final int m4 = 2131886524;

        public static final int m5 = 2131886683;

        public static final int n = 2131886106;

        public static final int n0 = 2131886195;

        public static final int n1 = 2131886254;

        public static final int n2 = 2131886366;

        public static final int n3 = 2131886459;

        public static final int n4 = 2131886525;

        public static final int n5 = 2131886684;

        public static final int o = 2131886107;

        public static final int o0 = 2131886196;

        public static final int o1 = 2131886255;

        public static final int o2 = 2131886369;

        public static final int o3 = 2131886460;

        public static final int o4 = 2131886526;

        public static final int o5 = 2131886685;

        public static final int p = 2131886108;

        public static final int p0 = 2131886197;

        public static final int p1 = 2131886256;

        public static final int p2 = 2131886370;

        public static final int p3 = 2131886461;

        public static final int p4 = 2131886529;

        public static final int p5 = 2131886686;

        public static final int q = 2131886109;

        public static final int q0 = 2131886158;

        public static final int q1 = 2131886257;

        public static final int q2 = 2131886371;

        public static final int q3 = 2131886462;

        public static final int q4 = 2131886527;

        public static final int q5 = 2131886687;

        public static final int r = 2131886110;

        public static final int r0 = 2131886159;

        public static final int r1 = 2131886260;

        public static final int r2 = 2131886372;

        public static final int r3 = 2131886463;

        public static final int r4 = 2131886528;

        public static final int r5 = 2131886688;

        public static final int s = 2131886111;

        public static final int s0 = 2131886160;

        public static final int s1 = 2131886261;

        public static final int s2 = 2131886373;

        public static final int s3 = 2131886464;

        public static final int s4 = 2131886530;

        public static final int s5 = 2131886689;

        public static final int t = 2131886112;

        public static final int t0 = 2131886164;

        public static final int t1 = 2131886262;

        public static final int t2 = 2131886376;

        public static final int t3 = 2131886465;

        public static final int t4 = 2131886533;

        public static final int t5 = 2131886690;

        public static final int u = 2131886113;

        public static final int u0 = 2131886161;

        public static final int u1 = 2131886263;

        public static final int u2 = 2131886383;

        public static final int u3 = 2131886466;

        public static final int u4 = 2131886534;

        public static final int u5 = 2131886691;

        public static final int v = 2131886114;

        public static final int v0 = 2131886162;

        public static final int v1 = 2131886264;

        public static final int v2 = 2131886378;

        public static final int v3 = 2131886467;

        public static final int v4 = 2131886535;

        public static final int v5 = 2131886692;

        public static final int w = 2131886115;

        public static final int w0 = 2131886163;

        public static final int w1 = 2131886265;

        public static final int w2 = 2131886379;

        public static final int w3 = 2131886468;

        public static final int w4 = 2131886536;

        public static final int w5 = 2131886693;

        public static final int x = 2131886116;

        public static final int x0 = 2131886165;

        public static final int x1 = 2131886266;

        public static final int x2 = 2131886380;

        public static final int x3 = 2131886469;

        public static final int x4 = 2131886537;

        public static final int x5 = 2131886694;

        public static final int y = 2131886117;

        public static final int y0 = 2131886166;

        public static final int y1 = 2131886267;

        public static final int y2 = 2131886381;

        public static final int y3 = 2131886470;

        public static final int y4 = 2131886538;

        public static final int y5 = 2131886695;

        public static final int z = 2131886118;

        public static final int z0 = 2131886167;

        public static final int z1 = 2131886268;

        public static final int z2 = 2131886382;

        public static final int z3 = 2131886471;

        public static final int z4 = 2131886539;

        public static final int z5 = 2131886696;

        private style() {}
    }

    public static final class styleable {
        public static final int A = 25;

        public static final int A0 = 2;

        public static final int A1 = 19;

        public static final int A2 = 71;

        public static final int A3 = 123;

        public static final int A5 = 42;

        public static final int A6 = 3;

        public static final int A7 = 55;

        public static final int A8 = 107;

        public static final int A9 = 0;

        public static final int Aa = 12;

        public static final int Ac;

        public static final int Ad;

        public static final int Ae;

        public static final int Af;

        public static final int Ag;

        public static final int Ah;

        public static final int Ai;

        public static final int Aj;

        public static final int Ak;

        public static final int Al;

        public static final int Am;

        public static final int An;

        public static final int Ao = 6;

        public static final int Ap = 13;

        public static final int Aq = 48;

        public static final int Ar = 0;

        public static final int B = 26;

        public static final int B0 = 3;

        public static final int B1 = 20;

        public static final int B2 = 72;

        public static final int B3 = 124;

        public static final int B4 = 0;

        public static final int B5 = 43;

        public static final int B6 = 4;

        public static final int B7 = 56;

        public static final int B8 = 108;

        public static final int B9 = 1;

        public static final int Ba = 13;

        public static final int Bb = 0;

        public static final int Bc;

        public static final int Bd;

        public static final int Be;

        public static final int Bf;

        public static final int Bg;

        public static final int Bh;

        public static final int Bi;

        public static final int Bj;

        public static final int Bk;

        public static final int Bl;

        public static final int Bm;

        public static final int Bn;

        public static final int Bo = 7;

        public static final int Bp = 14;

        public static final int Bq = 49;

        public static final int Br = 1;

        public static final int C = 27;

        public static final int C1 = 21;

        public static final int C2 = 73;

        public static final int C4 = 1;

        public static final int C5 = 44;

        public static final int C6 = 5;

        public static final int C7 = 57;

        public static final int C8 = 109;

        public static final int C9 = 2;

        public static final int Ca = 14;

        public static final int Cb = 1;

        public static final int Cc;

        public static final int Cd;

        public static final int Ce;

        public static final int Cf;

        public static final int Cg;

        public static final int Ch;

        public static final int Ci;

        public static final int Cj;

        public static final int Ck;

        public static final int Cl;

        public static final int Cm;

        public static final int Cn;

        public static final int Co = 8;

        public static final int Cp = 15;

        public static final int Cq = 50;

        public static final int Cr = 2;

        public static final int D = 28;

        public static final int D0 = 0;

        public static final int D1 = 22;

        public static final int D2 = 74;

        public static final int D3 = 0;

        public static final int D4 = 2;

        public static final int D5 = 45;

        public static final int D6 = 6;

        public static final int D7 = 58;

        public static final int D8 = 110;

        public static final int D9 = 3;

        public static final int Da = 15;

        public static final int Db = 2;

        public static final int Dc;

        public static final int Dd;

        public static final int De;

        public static final int Df;

        public static final int Dg;

        public static final int Dh;

        public static final int Di;

        public static final int Dj;

        public static final int Dk;

        public static final int Dl;

        public static final int Dm;

        public static final int Dn;

        public static final int Do = 9;

        public static final int Dq = 51;

        public static final int E0 = 1;

        public static final int E1 = 23;

        public static final int E2 = 75;

        public static final int E3 = 1;

        public static final int E5 = 46;

        public static final int E6 = 7;

        public static final int E7 = 59;

        public static final int E9 = 4;

        public static final int Ea = 16;

        public static final int Eb = 3;

        public static final int Ec;

        public static final int Ed;

        public static final int Ee;

        public static final int Ef;

        public static final int Eg;

        public static final int Eh;

        public static final int Ei;

        public static final int Ej;

        public static final int Ek;

        public static final int El;

        public static final int Em;

        public static final int En;

        public static final int Eo = 10;

        public static final int Ep = 0;

        public static final int Eq = 52;

        public static final int Er = 0;

        public static final int F = 0;

        public static final int F0 = 2;

        public static final int F1 = 24;

        public static final int F2 = 76;

        public static final int F3 = 2;

        public static final int F4 = 0;

        public static final int F5 = 47;

        public static final int F6 = 8;

        public static final int F7 = 60;

        public static final int F8 = 0;

        public static final int F9 = 5;

        public static final int Fa = 17;

        public static final int Fb = 4;

        public static final int Fc;

        public static final int Fd;

        public static final int Fe;

        public static final int Ff;

        public static final int Fg;

        public static final int Fh;

        public static final int Fi;

        public static final int Fj;

        public static final int Fk;

        public static final int Fl;

        public static final int Fm;

        public static final int Fn;

        public static final int Fo = 11;

        public static final int Fp = 1;

        public static final int Fq = 53;

        public static final int Fr = 1;

        public static final int G0 = 3;

        public static final int G1 = 25;

        public static final int G2 = 77;

        public static final int G3 = 3;

        public static final int G4 = 1;

        public static final int G5 = 48;

        public static final int G6 = 9;

        public static final int G7 = 61;

        public static final int G8 = 1;

        public static final int G9 = 6;

        public static final int Ga = 18;

        public static final int Gb = 5;

        public static final int Gc;

        public static final int Gd;

        public static final int Ge;

        public static final int Gf;

        public static final int Gg;

        public static final int Gh;

        public static final int Gi;

        public static final int Gj;

        public static final int Gk;

        public static final int Gl;

        public static final int Gm;

        public static final int Gn;

        public static final int Go = 12;

        public static final int Gp = 2;

        public static final int Gq = 54;

        public static final int Gr = 2;

        public static final int H = 0;

        public static final int H0 = 4;

        public static final int H1 = 26;

        public static final int H2 = 78;

        public static final int H3 = 4;

        public static final int H4 = 2;

        public static final int H5 = 49;

        public static final int H6 = 10;

        public static final int H7 = 62;

        public static final int H9 = 7;

        public static final int Ha = 19;

        public static final int Hb = 6;

        public static final int Hc;

        public static final int Hd;

        public static final int He;

        public static final int Hf;

        public static final int Hg;

        public static final int Hh;

        public static final int Hj;

        public static final int Hl;

        public static final int Hm;

        public static final int Hn;

        public static final int Ho = 13;

        public static final int Hp = 3;

        public static final int Hq = 55;

        public static final int I0 = 5;

        public static final int I1 = 27;

        public static final int I2 = 79;

        public static final int I3 = 5;

        public static final int I4 = 3;

        public static final int I5 = 50;

        public static final int I6 = 11;

        public static final int I7 = 63;

        public static final int I8 = 0;

        public static final int I9 = 8;

        public static final int Ia = 20;

        public static final int Ib = 7;

        public static final int Ic;

        public static final int Id;

        public static final int Ie;

        public static final int If;

        public static final int Ig;

        public static final int Ih;

        public static final int Ii;

        public static final int Ij;

        public static final int Ik;

        public static final int Il;

        public static final int Im;

        public static final int In;

        public static final int Ip = 4;

        public static final int Iq = 56;

        public static final int J = 0;

        public static final int J0 = 6;

        public static final int J1 = 28;

        public static final int J2 = 80;

        public static final int J3 = 6;

        public static final int J5 = 51;

        public static final int J6 = 12;

        public static final int J7 = 64;

        public static final int J8 = 1;

        public static final int J9 = 9;

        public static final int Ja = 21;

        public static final int Jb = 8;

        public static final int Jc;

        public static final int Jd;

        public static final int Je;

        public static final int Jf;

        public static final int Jg;

        public static final int Jh;

        public static final int Ji;

        public static final int Jj;

        public static final int Jk;

        public static final int Jl;

        public static final int Jm;

        public static final int Jn;

        public static final int Jo = 0;

        public static final int Jp = 5;

        public static final int Jq = 57;

        public static final int K = 1;

        public static final int K1 = 29;

        public static final int K2 = 81;

        public static final int K3 = 7;

        public static final int K4 = 0;

        public static final int K5 = 52;

        public static final int K6 = 13;

        public static final int K7 = 65;

        public static final int K8 = 2;

        public static final int Ka = 22;

        public static final int Kb = 9;

        public static final int Kc;

        public static final int Kd;

        public static final int Ke;

        public static final int Kf;

        public static final int Kg;

        public static final int Kh;

        public static final int Ki;

        public static final int Kj;

        public static final int Kk;

        public static final int Kl;

        public static final int Km;

        public static final int Kn;

        public static final int Ko = 1;

        public static final int Kp = 6;

        public static final int Kq = 58;

        public static final int L = 2;

        public static final int L0 = 0;

        public static final int L1 = 30;

        public static final int L2 = 82;

        public static final int L3 = 8;

        public static final int L4 = 1;

        public static final int L5 = 53;

        public static final int L6 = 14;

        public static final int L7 = 66;

        public static final int L8 = 3;

        public static final int L9 = 0;

        public static final int Lb = 10;

        public static final int Lc;

        public static final int Ld;

        public static final int Le;

        public static final int Lf;

        public static final int Lg;

        public static final int Lh;

        public static final int Li;

        public static final int Lj;

        public static final int Lk;

        public static final int Ll;

        public static final int Lm;

        public static final int Ln;

        public static final int Lo = 2;

        public static final int Lp = 7;

        public static final int Lq = 59;

        public static final int M = 3;

        public static final int M0 = 1;

        public static final int M1 = 31;

        public static final int M2 = 83;

        public static final int M3 = 9;

        public static final int M4 = 2;

        public static final int M5 = 54;

        public static final int M6 = 15;

        public static final int M7 = 67;

        public static final int M8 = 4;

        public static final int M9 = 1;

        public static final int Ma = 0;

        public static final int Mb = 11;

        public static final int Mc;

        public static final int Md;

        public static final int Me;

        public static final int Mf;

        public static final int Mg;

        public static final int Mh;

        public static final int Mi;

        public static final int Mj;

        public static final int Mk;

        public static final int Ml;

        public static final int Mm;

        public static final int Mn;

        public static final int Mp = 8;

        public static final int Mq = 60;

        public static final int N = 4;

        public static final int N0 = 2;

        public static final int N1 = 32;

        public static final int N2 = 84;

        public static final int N3 = 10;

        public static final int N4 = 3;

        public static final int N5 = 55;

        public static final int N6 = 16;

        public static final int N7 = 68;

        public static final int N8 = 5;

        public static final int N9 = 2;

        public static final int Na = 1;

        public static final int Nc;

        public static final int Nd;

        public static final int Ne;

        public static final int Nf;

        public static final int Ng;

        public static final int Nh;

        public static final int Ni;

        public static final int Nj;

        public static final int Nk;

        public static final int Nl;

        public static final int Nm;

        public static final int Nn;

        public static final int No = 0;

        public static final int Np = 9;

        public static final int Nq = 61;

        public static final int O = 5;

        public static final int O0 = 3;

        public static final int O1 = 33;

        public static final int O2 = 85;

        public static final int O3 = 11;

        public static final int O4 = 4;

        public static final int O5 = 56;

        public static final int O6 = 17;

        public static final int O7 = 69;

        public static final int O8 = 6;

        public static final int Oa = 2;

        public static final int Ob = 0;

        public static final int Oc;

        public static final int Od;

        public static final int Oe;

        public static final int Of;

        public static final int Og;

        public static final int Oh;

        public static final int Oi;

        public static final int Oj;

        public static final int Ok;

        public static final int Ol;

        public static final int Om;

        public static final int On;

        public static final int Oo = 1;

        public static final int Op = 10;

        public static final int P0 = 4;

        public static final int P1 = 34;

        public static final int P2 = 86;

        public static final int P4 = 5;

        public static final int P5 = 57;

        public static final int P6 = 18;

        public static final int P7 = 70;

        public static final int P9 = 0;

        public static final int Pa = 3;

        public static final int Pc;

        public static final int Pd;

        public static final int Pe;

        public static final int Pf;

        public static final int Pg;

        public static final int Ph;

        public static final int Pi;

        public static final int Pj;

        public static final int Pk;

        public static final int Pl;

        public static final int Pm;

        public static final int Pn;

        public static final int Po = 2;

        public static final int Pp = 11;

        public static final int Pq = 0;

        public static final int Q = 0;

        public static final int Q0 = 5;

        public static final int Q1 = 35;

        public static final int Q2 = 87;

        public static final int Q3 = 0;

        public static final int Q4 = 6;

        public static final int Q5 = 58;

        public static final int Q6 = 19;

        public static final int Q7 = 71;

        public static final int Q8 = 0;

        public static final int Q9 = 1;

        public static final int Qa = 4;

        public static final int Qb = 0;

        public static final int Qc;

        public static final int Qd;

        public static final int Qe;

        public static final int Qf;

        public static final int Qg;

        public static final int Qh;

        public static final int Qi;

        public static final int Qj;

        public static final int Qk;

        public static final int Ql;

        public static final int Qm;

        public static final int Qn;

        public static final int Qo = 3;

        public static final int Qp = 12;

        public static final int Qq = 1;

        public static final int R = 1;

        public static final int R0 = 6;

        public static final int R1 = 36;

        public static final int R2 = 88;

        public static final int R3 = 1;

        public static final int R4 = 7;

        public static final int R5 = 59;

        public static final int R6 = 20;

        public static final int R7 = 72;

        public static final int R8 = 1;

        public static final int R9 = 2;

        public static final int Ra = 5;

        public static final int Rc;

        public static final int Rd;

        public static final int Re;

        public static final int Rf;

        public static final int Rg;

        public static final int Ri;

        public static final int Rk;

        public static final int Rl;

        public static final int Rm;

        public static final int Rn;

        public static final int Ro = 4;

        public static final int Rp = 13;

        public static final int Rq = 2;

        public static final int S0 = 7;

        public static final int S1 = 37;

        public static final int S2 = 89;

        public static final int S3 = 2;

        public static final int S4 = 8;

        public static final int S5 = 60;

        public static final int S6 = 21;

        public static final int S7 = 73;

        public static final int S8 = 2;

        public static final int S9 = 3;

        public static final int Sa = 6;

        public static final int Sb = 0;

        public static final int Sc;

        public static final int Sd;

        public static final int Se;

        public static final int Sf;

        public static final int Sg;

        public static final int Sh;

        public static final int Si;

        public static final int Sj;

        public static final int Sk;

        public static final int Sl;

        public static final int Sm;

        public static final int Sn;

        public static final int So = 5;

        public static final int Sp = 14;

        public static final int Sq = 3;

        public static final int T = 0;

        public static final int T0 = 8;

        public static final int T1 = 38;

        public static final int T2 = 90;

        public static final int T3 = 3;

        public static final int T4 = 9;

        public static final int T5 = 61;

        public static final int T6 = 22;

        public static final int T7 = 74;

        public static final int T8 = 3;

        public static final int T9 = 4;

        public static final int Ta = 7;

        public static final int Tb = 1;

        public static final int Tc;

        public static final int Td;

        public static final int Te;

        public static final int Tf;

        public static final int Tg;

        public static final int Th;

        public static final int Ti;

        public static final int Tj;

        public static final int Tk;

        public static final int Tl;

        public static final int Tm;

        public static final int Tn;

        public static final int To = 6;

        public static final int Tp = 15;

        public static final int Tq = 4;

        public static final int U = 1;

        public static final int U0 = 9;

        public static final int U1 = 39;

        public static final int U2 = 91;

        public static final int U3 = 4;

        public static final int U4 = 10;

        public static final int U5 = 62;

        public static final int U6 = 23;

        public static final int U7 = 75;

        public static final int U8 = 4;

        public static final int U9 = 5;

        public static final int Ua = 8;

        public static final int Ub = 2;

        public static final int Uc;

        public static final int Ud;

        public static final int Ue;

        public static final int Uf;

        public static final int Ug;

        public static final int Uh;

        public static final int Ui;

        public static final int Uj;

        public static final int Uk;

        public static final int Ul;

        public static final int Um;

        public static final int Un;

        public static final int Uo = 7;

        public static final int Up = 16;

        public static final int Uq = 5;

        public static final int V = 2;

        public static final int V0 = 10;

        public static final int V1 = 40;

        public static final int V2 = 92;

        public static final int V3 = 5;

        public static final int V4 = 11;

        public static final int V5 = 63;

        public static final int V6 = 24;

        public static final int V7 = 76;

        public static final int V8 = 5;

        public static final int V9 = 6;

        public static final int Vb = 3;

        public static final int Vc;

        public static final int Vd;

        public static final int Ve;

        public static final int Vf;

        public static final int Vg;

        public static final int Vh;

        public static final int Vi;

        public static final int Vj;

        public static final int Vk;

        public static final int Vl;

        public static final int Vm;

        public static final int Vn;

        public static final int Vo = 8;

        public static final int Vp = 17;

        public static final int Vq = 6;

        public static final int W = 3;

        public static final int W0 = 11;

        public static final int W1 = 41;

        public static final int W2 = 93;

        public static final int W3 = 6;

        public static final int W4 = 12;

        public static final int W5 = 64;

        public static final int W6 = 25;

        public static final int W7 = 77;

        public static final int W8 = 6;

        public static final int W9 = 7;

        public static final int Wa = 0;

        public static final int Wb = 4;

        public static final int Wc;

        public static final int Wd;

        public static final int We;

        public static final int Wf;

        public static final int Wg;

        public static final int Wh;

        public static final int Wi;

        public static final int Wj;

        public static final int Wk;

        public static final int Wl;

        public static final int Wm;

        public static final int Wn;

        public static final int Wo = 9;

        public static final int Wp = 18;

        public static final int Wq = 7;

        public static final int X = 4;

        public static final int X0 = 12;

        public static final int X1 = 42;

        public static final int X2 = 94;

        public static final int X3 = 7;

        public static final int X4 = 13;

        public static final int X5 = 65;

        public static final int X6 = 26;

        public static final int X7 = 78;

        public static final int X8 = 7;

        public static final int X9 = 8;

        public static final int Xa = 1;

        public static final int Xb = 5;

        public static final int Xc;

        public static final int Xd;

        public static final int Xe;

        public static final int Xf;

        public static final int Xg;

        public static final int Xh;

        public static final int Xi;

        public static final int Xj;

        public static final int Xk;

        public static final int Xl;

        public static final int Xm;

        public static final int Xn;

        public static final int Xo = 10;

        public static final int Xp = 19;

        public static final int Xq = 8;

        public static final int Y = 5;

        public static final int Y0 = 13;

        public static final int Y1 = 43;

        public static final int Y2 = 95;

        public static final int Y3 = 8;

        public static final int Y4 = 14;

        public static final int Y5 = 66;

        public static final int Y6 = 27;

        public static final int Y7 = 79;

        public static final int Ya = 2;

        public static final int Yb = 6;

        public static final int Yc;

        public static final int Yd;

        public static final int Ye;

        public static final int Yf;

        public static final int Yg;

        public static final int Yh;

        public static final int Yi;

        public static final int Yj;

        public static final int Yk;

        public static final int Yl;

        public static final int Ym;

        public static final int Yn;

        public static final int Yo = 11;

        public static final int Yp = 20;

        public static final int Yq = 9;

        public static final int Z = 6;

        public static final int Z0 = 14;

        public static final int Z1 = 44;

        public static final int Z2 = 96;

        public static final int Z3 = 9;

        public static final int Z4 = 15;

        public static final int Z5 = 67;

        public static final int Z6 = 28;

        public static final int Z7 = 80;

        public static final int Z8 = 0;

        public static final int Z9 = 0;

        public static final int Za = 3;

        public static final int Zb = 7;

        public static final int Zc;

        public static final int Zd;

        public static final int Ze;

        public static final int Zf;

        public static final int Zg;

        public static final int Zh;

        public static final int Zi;

        public static final int Zj;

        public static final int Zk;

        public static final int Zl;

        public static final int Zm;

        public static final int Zn;

        public static final int Zo = 12;

        public static final int Zp = 21;

        public static final int Zq = 10;

        public static final int a0 = 7;

        public static final int a1 = 15;

        public static final int a2 = 45;

        public static final int a3 = 97;

        public static final int a4 = 10;

        public static final int a5 = 16;

        public static final int a6 = 68;

        public static final int a7 = 29;

        public static final int a8 = 81;

        public static final int a9 = 1;

        public static final int aa = 1;

        public static final int ab = 4;

        public static final int ac = 8;

        public static final int ad;

        public static final int ae;

        public static final int af;

        public static final int ag;

        public static final int ah;

        public static final int ai;

        public static final int aj;

        public static final int ak;

        public static final int al;

        public static final int am;

        public static final int an;

        public static final int ao;

        public static final int ap = 13;

        public static final int aq = 22;

        public static final int ar = 11;

        public static final int b = 0;

        public static final int b1 = 16;

        public static final int b2 = 46;

        public static final int b3 = 98;

        public static final int b4 = 11;

        public static final int b5 = 17;

        public static final int b6 = 69;

        public static final int b7 = 30;

        public static final int b8 = 82;

        public static final int b9 = 2;

        public static final int ba = 2;

        public static final int bb = 5;

        public static final int bc = 9;

        public static final int bd;

        public static final int be;

        public static final int bf;

        public static final int bg;

        public static final int bi;

        public static final int bj;

        public static final int bk;

        public static final int bl;

        public static final int bm;

        public static final int bn;

        public static final int bo;

        public static final int bp = 14;

        public static final int bq = 23;

        public static final int br = 12;

        public static final int c = 1;

        public static final int c0 = 0;

        public static final int c1 = 17;

        public static final int c2 = 47;

        public static final int c3 = 99;

        public static final int c4 = 12;

        public static final int c5 = 18;

        public static final int c6 = 70;

        public static final int c7 = 31;

        public static final int c8 = 83;

        public static final int c9 = 3;

        public static final int ca = 3;

        public static final int cb = 6;

        public static final int cc = 10;

        public static final int cd;

        public static final int ce;

        public static final int cf;

        public static final int cg;

        public static final int ch;

        public static final int ci;

        public static final int cj;

        public static final int ck;

        public static final int cl;

        public static final int cm;

        public static final int cn;

        public static final int co;

        public static final int cp = 15;

        public static final int cq = 24;

        public static final int cr = 13;

        public static final int d = 2;

        public static final int d0 = 1;

        public static final int d1 = 18;

        public static final int d2 = 48;

        public static final int d3 = 100;

        public static final int d5 = 19;

        public static final int d6 = 71;

        public static final int d7 = 32;

        public static final int d8 = 84;

        public static final int d9 = 4;

        public static final int db = 7;

        public static final int dc = 11;

        public static final int dd;

        public static final int de;

        public static final int df;

        public static final int dg;

        public static final int dh;

        public static final int di;

        public static final int dj;

        public static final int dk;

        public static final int dl;

        public static final int dm;

        public static final int dn;

        public static final int do_;

        public static final int dp = 16;

        public static final int dq = 25;

        public static final int dr = 14;

        public static final int e = 3;

        public static final int e0 = 2;

        public static final int e1 = 19;

        public static final int e2 = 49;

        public static final int e3 = 101;

        public static final int e4 = 0;

        public static final int e5 = 20;

        public static final int e6 = 72;

        public static final int e7 = 33;

        public static final int e8 = 85;

        public static final int e9 = 5;

        public static final int ea = 0;

        public static final int eb = 8;

        public static final int ec = 12;

        public static final int ed;

        public static final int ee;

        public static final int ef;

        public static final int eg;

        public static final int eh;

        public static final int ei;

        public static final int ej;

        public static final int ek;

        public static final int el;

        public static final int em;

        public static final int en;

        public static final int ep = 17;

        public static final int eq = 26;

        public static final int er = 15;

        public static final int f = 4;

        public static final int f0 = 3;

        public static final int f1 = 20;

        public static final int f2 = 50;

        public static final int f3 = 102;

        public static final int f5 = 21;

        public static final int f6 = 73;

        public static final int f7 = 34;

        public static final int f8 = 86;

        public static final int f9 = 6;

        public static final int fa = 1;

        public static final int fb = 9;

        public static final int fc = 13;

        public static final int fd;

        public static final int fe;

        public static final int ff;

        public static final int fg;

        public static final int fh;

        public static final int fi;

        public static final int fj;

        public static final int fk;

        public static final int fl;

        public static final int fm;

        public static final int fn;

        public static final int fo = 0;

        public static final int fp = 18;

        public static final int fq = 27;

        public static final int fr = 16;

        public static final int g = 5;

        public static final int g0 = 4;

        public static final int g2 = 51;

        public static final int g3 = 103;

        public static final int g4 = 0;

        public static final int g5 = 22;

        public static final int g6 = 74;

        public static final int g7 = 35;

        public static final int g8 = 87;

        public static final int g9 = 7;

        public static final int gb = 10;

        public static final int gc = 14;

        public static final int gd;

        public static final int ge;

        public static final int gf;

        public static final int gg;

        public static final int gh;

        public static final int gi;

        public static final int gj;

        public static final int gk;

        public static final int gl;

        public static final int gm;

        public static final int gn;

        public static final int go = 1;

        public static final int gp = 19;

        public static final int gq = 28;

        public static final int gr = 17;

        public static final int h = 6;

        public static final int h0 = 5;

        public static final int h1 = 0;

        public static final int h2 = 52;

        public static final int h3 = 104;

        public static final int h4 = 1;

        public static final int h5 = 23;

        public static final int h6 = 75;

        public static final int h7 = 36;

        public static final int h8 = 88;

        public static final int h9 = 8;

        public static final int ha = 0;

        public static final int hb = 11;

        public static final int hc = 15;

        public static final int hd;

        public static final int he;

        public static final int hf;

        public static final int hg;

        public static final int hh;

        public static final int hi;

        public static final int hj;

        public static final int hk;

        public static final int hl;

        public static final int hm;

        public static final int hn;

        public static final int ho = 2;

        public static final int hp = 20;

        public static final int hq = 29;

        public static final int hr = 18;

        public static final int i = 7;

        public static final int i0 = 6;

        public static final int i1 = 1;

        public static final int i2 = 53;

        public static final int i3 = 105;

        public static final int i4 = 2;

        public static final int i5 = 24;

        public static final int i6 = 76;

        public static final int i7 = 37;

        public static final int i8 = 89;

        public static final int i9 = 9;

        public static final int ia = 1;

        public static final int ib = 12;

        public static final int ic = 16;

        public static final int id;

        public static final int ie;

        public static final int if_;

        public static final int ig;

        public static final int ih;

        public static final int ii;

        public static final int ij;

        public static final int ik;

        public static final int il;

        public static final int im;

        public static final int in;

        public static final int io = 3;

        public static final int ip = 21;

        public static final int iq = 30;

        public static final int ir = 19;

        public static final int j = 8;

        public static final int j0 = 7;

        public static final int j1 = 2;

        public static final int j2 = 54;

        public static final int j3 = 106;

        public static final int j4 = 3;

        public static final int j5 = 25;

        public static final int j6 = 77;

        public static final int j7 = 38;

        public static final int j8 = 90;

        public static final int j9 = 10;

        public static final int ja = 2;

        public static final int jb = 13;

        public static final int jd;

        public static final int je;

        public static final int jf;

        public static final int jg;

        public static final int jh;

        public static final int ji;

        public static final int jj;

        public static final int jk;

        public static final int jl;

        public static final int jm;

        public static final int jn;

        public static final int jo = 4;

        public static final int jp = 22;

        public static final int jq = 31;

        public static final int jr = 20;

        public static final int k = 9;

        public static final int k1 = 3;

        public static final int k2 = 55;

        public static final int k3 = 107;

        public static final int k4 = 4;

        public static final int k5 = 26;

        public static final int k6 = 78;

        public static final int k7 = 39;

        public static final int k8 = 91;

        public static final int k9 = 11;

        public static final int ka = 3;

        public static final int kb = 14;

        public static final int kc;

        public static final int ke;

        public static final int kg;

        public static final int kh;

        public static final int ki;

        public static final int kj;

        public static final int kk;

        public static final int kl;

        public static final int km;

        public static final int kn;

        public static final int ko = 5;

        public static final int kp = 23;

        public static final int kq = 32;

        public static final int kr = 21;

        public static final int l = 10;

        public static final int l0 = 0;

        public static final int l1 = 4;

        public static final int l2 = 56;

        public static final int l3 = 108;

        public static final int l4 = 5;

        public static final int l5 = 27;

        public static final int l6 = 79;

        public static final int l7 = 40;

        public static final int l8 = 92;

        public static final int l9 = 12;

        public static final int la = 4;

        public static final int lb = 15;

        public static final int lc;

        public static final int ld;

        public static final int le;

        public static final int lf;

        public static final int lh;

        public static final int li;

        public static final int lj;

        public static final int lk;

        public static final int ll;

        public static final int lm;

        public static final int ln;

        public static final int lo = 6;

        public static final int lp = 24;

        public static final int lq = 33;

        public static final int lr = 22;

        public static final int m = 11;

        public static final int m0 = 1;

        public static final int m1 = 5;

        public static final int m2 = 57;

        public static final int m3 = 109;

        public static final int m4 = 6;

        public static final int m5 = 28;

        public static final int m6 = 80;

        public static final int m7 = 41;

        public static final int m8 = 93;

        public static final int m9 = 13;

        public static final int ma = 5;

        public static final int mb = 16;

        public static final int mc;

        public static final int md;

        public static final int me;

        public static final int mf;

        public static final int mg;

        public static final int mh;

        public static final int mi;

        public static final int mj;

        public static final int mk;

        public static final int ml;

        public static final int mm;

        public static final int mn;

        public static final int mo = 7;

        public static final int mq = 34;

        public static final int mr = 23;

        public static final int n = 12;

        public static final int n0 = 2;

        public static final int n1 = 6;

        public static final int n2 = 58;

        public static final int n3 = 110;

        public static final int n4 = 7;

        public static final int n5 = 29;

        public static final int n6 = 81;

        public static final int n7 = 42;

        public static final int n8 = 94;

        public static final int n9 = 14;

        public static final int nb = 17;

        public static final int nc;

        public static final int nd;

        public static final int ne;

        public static final int nf;

        public static final int ng;

        public static final int nh;

        public static final int ni;

        public static final int nj;

        public static final int nk;

        public static final int nl;

        public static final int nn;

        public static final int np = 0;

        public static final int nq = 35;

        public static final int nr = 24;

        public static final int o = 13;

        public static final int o0 = 3;

        public static final int o1 = 7;

        public static final int o2 = 59;

        public static final int o3 = 111;

        public static final int o4 = 8;

        public static final int o5 = 30;

        public static final int o6 = 82;

        public static final int o7 = 43;

        public static final int o8 = 95;

        public static final int o9 = 15;

        public static final int oa = 0;

        public static final int ob = 18;

        public static final int oc;

        public static final int od;

        public static final int oe;

        public static final int of;

        public static final int og;

        public static final int oh;

        public static final int oi;

        public static final int oj;

        public static final int ok;

        public static final int ol;

        public static final int om;

        public static final int oo = 0;

        public static final int op = 1;

        public static final int oq = 36;

        public static final int or = 25;

        public static final int p = 14;

        public static final int p1 = 8;

        public static final int p2 = 60;

        public static final int p3 = 112;

        public static final int p4 = 9;

        public static final int p5 = 31;

        public static final int p6 = 83;

        public static final int p7 = 44;

        public static final int p8 = 96;

        public static final int p9 = 16;

        public static final int pa = 1;

        public static final int pb = 19;

        public static final int pc;

        public static final int pd;

        public static final int pe;

        public static final int pf;

        public static final int pg;

        public static final int ph;

        public static final int pi;

        public static final int pj;

        public static final int pk;

        public static final int pl;

        public static final int pm;

        public static final int pn;

        public static final int po = 1;

        public static final int pp = 2;

        public static final int pq = 37;

        public static final int pr = 26;

        public static final int q = 15;

        public static final int q0 = 0;

        public static final int q1 = 9;

        public static final int q2 = 61;

        public static final int q3 = 113;

        public static final int q4 = 10;

        public static final int q5 = 32;

        public static final int q6 = 84;

        public static final int q7 = 45;

        public static final int q8 = 97;

        public static final int qa = 2;

        public static final int qb = 20;

        public static final int qc;

        public static final int qd;

        public static final int qe;

        public static final int qf;

        public static final int qg;

        public static final int qh;

        public static final int qi;

        public static final int qj;

        public static final int qk;

        public static final int ql;

        public static final int qm;

        public static final int qn;

        public static final int qo = 2;

        public static final int qp = 3;

        public static final int qq = 38;

        public static final int qr = 27;

        public static final int r = 16;

        public static final int r0 = 1;

        public static final int r1 = 10;

        public static final int r2 = 62;

        public static final int r3 = 114;

        public static final int r4 = 11;

        public static final int r5 = 33;

        public static final int r6 = 85;

        public static final int r7 = 46;

        public static final int r8 = 98;

        public static final int r9 = 0;

        public static final int ra = 3;

        public static final int rc;

        public static final int rd;

        public static final int re;

        public static final int rf;

        public static final int rg;

        public static final int rh;

        public static final int ri;

        public static final int rj;

        public static final int rk;

        public static final int rl;

        public static final int rm;

        public static final int rn;

        public static final int ro = 3;

        public static final int rp = 4;

        public static final int rq = 39;

        public static final int rr = 28;

        public static final int s = 17;

        public static final int s1 = 11;

        public static final int s2 = 63;

        public static final int s3 = 115;

        public static final int s4 = 12;

        public static final int s5 = 34;

        public static final int s6 = 86;

        public static final int s7 = 47;

        public static final int s8 = 99;

        public static final int sa = 4;

        public static final int sb = 0;

        public static final int sc;

        public static final int sd;

        public static final int se;

        public static final int sf;

        public static final int sg;

        public static final int sh;

        public static final int si;

        public static final int sj;

        public static final int sk;

        public static final int sl;

        public static final int sm;

        public static final int sn;

        public static final int so = 4;

        public static final int sp = 5;

        public static final int sq = 40;

        public static final int sr = 29;

        public static final int t = 18;

        public static final int t0 = 0;

        public static final int t1 = 12;

        public static final int t2 = 64;

        public static final int t3 = 116;

        public static final int t4 = 13;

        public static final int t5 = 35;

        public static final int t6 = 87;

        public static final int t7 = 48;

        public static final int t8 = 100;

        public static final int t9 = 0;

        public static final int ta = 5;

        public static final int tb = 1;

        public static final int tc;

        public static final int td;

        public static final int te;

        public static final int tf;

        public static final int tg;

        public static final int th;

        public static final int ti;

        public static final int tj;

        public static final int tk;

        public static final int tl;

        public static final int tm;

        public static final int tn;

        public static final int tp = 6;

        public static final int tq = 41;

        public static final int u = 19;

        public static final int u0 = 1;

        public static final int u1 = 13;

        public static final int u2 = 65;

        public static final int u3 = 117;

        public static final int u4 = 14;

        public static final int u5 = 36;

        public static final int u6 = 88;

        public static final int u7 = 49;

        public static final int u8 = 101;

        public static final int u9 = 1;

        public static final int ua = 6;

        public static final int ub = 2;

        public static final int uc;

        public static final int ud;

        public static final int uf;

        public static final int ug;

        public static final int uh;

        public static final int ui;

        public static final int uj;

        public static final int uk;

        public static final int ul;

        public static final int um;

        public static final int un;

        public static final int uo = 0;

        public static final int up = 7;

        public static final int uq = 42;

        public static final int ur = 0;

        public static final int v = 20;

        public static final int v0 = 2;

        public static final int v1 = 14;

        public static final int v2 = 66;

        public static final int v3 = 118;

        public static final int v4 = 15;

        public static final int v5 = 37;

        public static final int v6 = 89;

        public static final int v7 = 50;

        public static final int v8 = 102;

        public static final int v9 = 2;

        public static final int va = 7;

        public static final int vc;

        public static final int vd;

        public static final int ve;

        public static final int vf;

        public static final int vg;

        public static final int vh;

        public static final int vi;

        public static final int vj;

        public static final int vk;

        public static final int vl;

        public static final int vm;

        public static final int vn;

        public static final int vo = 1;

        public static final int vp = 8;

        public static final int vq = 43;

        public static final int vr = 1;

        public static final int w = 21;

        public static final int w0 = 3;

        public static final int w1 = 15;

        public static final int w2 = 67;

        public static final int w3 = 119;

        public static final int w4 = 16;

        public static final int w5 = 38;

        public static final int w7 = 51;

        public static final int w8 = 103;

        public static final int w9 = 3;

        public static final int wa = 8;

        public static final int wb = 0;

        public static final int wc;

        public static final int wd;

        public static final int we;

        public static final int wf;

        public static final int wg;

        public static final int wh;

        public static final int wi;

        public static final int wj;

        public static final int wk;

        public static final int wl;

        public static final int wm;

        public static final int wn;

        public static final int wo = 2;

        public static final int wp = 9;

        public static final int wq = 44;

        public static final int wr = 2;

        public static final int x = 22;

        public static final int x1 = 16;

        public static final int x2 = 68;

        public static final int x3 = 120;

        public static final int x5 = 39;

        public static final int x6 = 0;

        public static final int x7 = 52;

        public static final int x8 = 104;

        public static final int x9 = 4;

        public static final int xa = 9;

        public static final int xc;

        public static final int xd;

        public static final int xe;

        public static final int xf;

        public static final int xg;

        public static final int xh;

        public static final int xi;

        public static final int xj;

        public static final int xk;

        public static final int xm;

        public static final int xn;

        public static final int xo = 3;

        public static final int xp = 10;

        public static final int xq = 45;

        public static final int xr = 3;

        public static final int y = 23;

        public static final int y0 = 0;

        public static final int y1 = 17;

        public static final int y2 = 69;

        public static final int y3 = 121;

        public static final int y4 = 0;

        public static final int y5 = 40;

        public static final int y6 = 1;

        public static final int y7 = 53;

        public static final int y8 = 105;

        public static final int y9 = 5;

        public static final int ya = 10;

        public static final int yb = 0;

        public static final int yc;

        public static final int yd;

        public static final int ye;

        public static final int yf;

        public static final int yg;

        public static final int yh;

        public static final int yi;

        public static final int yj;

        public static final int yk;

        public static final int yl;

        public static final int ym;

        public static final int yn;

        public static final int yo = 4;

        public static final int yp = 11;

        public static final int yq = 46;

        public static final int yr = 4;

        public static final int z = 24;

        public static final int z0 = 1;

        public static final int z1 = 18;

        public static final int z2 = 70;

        public static final int z3 = 122;

        public static final int z4 = 1;

        public static final int z5 = 41;

        public static final int z6 = 2;

        public static final int z7 = 54;

        public static final int z8 = 106;

        public static final int za = 11;

        public static final int zb = 1;

        public static final int zc;

        public static final int zd;

        public static final int ze;

        public static final int zf;

        public static final int zg;

        public static final int zh;

        public static final int zi;

        public static final int zj;

        public static final int zk;

        public static final int zl;

        public static final int zm;

        public static final int zn;

        public static final int zo = 5;

        public static final int zp = 12;

        public static final int zq = 47;

        public static final int[] a;

        public static final int[] E;

        public static final int[] G;

        public static final int[] I;

        public static final int[] P;

        public static final int[] S;

        public static final int[] b0;

        public static final int[] k0;

        public static final int[] p0;

        public static final int[] s0;

        public static final int[] x0;

        public static final int[] C0;

        public static final int[] K0;

        public static final int[] g1;

        public static final int[] C3;

        public static final int[] P3;

        public static final int[] d4;

        public static final int[] f4;

        public static final int[] x4;

        public static final int[] A4;

        public static final int[] E4;

        public static final int[] J4;

        public static final int[] w6;

        public static final int[] E8;

        public static final int[] H8;

        public static final int[] P8;

        public static final int[] Y8;

        public static final int[] q9;

        public static final int[] s9;

        public static final int[] z9;

        public static final int[] K9;

        public static final int[] O9;

        public static final int[] Y9;

        public static final int[] da;

        public static final int[] ga;

        public static final int[] na;

        public static final int[] La;

        public static final int[] Va;

        public static final int[] rb;

        public static final int[] vb;

        public static final int[] xb;

        public static final int[] Ab;

        public static final int[] Nb;

        public static final int[] Pb;

        public static final int[] Rb;

        public static final int[] jc;

        public static final int[] kd;

        public static final int[] ue;

        public static final int[] kf;

        public static final int[] lg;

        public static final int[] bh;

        public static final int[] Rh;

        public static final int[] Hi;

        public static final int[] Rj;

        public static final int[] Hk;

        public static final int[] xl;

        public static final int[] nm;

        public static final int[] on;

        public static final int[] eo;

        public static final int[] no;

        public static final int[] to;

        public static final int[] Io;

        public static final int[] Mo;

        public static final int[] mp;

        public static final int[] Dp;

        public static final int[] Oq;

        public static final int[] tr;

        public static final int[] zr;

        public static final int[] Dr;

        static {
            Ac = 16;
            Ad = 15;
            Ae = 5;
            Af = 15;
            Ag = 14;
            Ah = 24;
            Ai = 34;
            Aj = 44;
            Ak = 34;
            Al = 2;
            Am = 12;
            An = 11;
            Bc = 17;
            Bd = 16;
            Be = 6;
            Bf = 16;
            Bg = 15;
            Bh = 25;
            Bi = 35;
            Bj = 45;
            Bk = 35;
            Bl = 3;
            Bm = 13;
            Bn = 12;
            Cc = 18;
            Cd = 17;
            Ce = 7;
            Cf = 17;
            Cg = 16;
            Ch = 26;
            Ci = 36;
            Cj = 46;
            Ck = 36;
            Cl = 4;
            Cm = 14;
            Cn = 13;
            Dc = 19;
            Dd = 18;
            De = 8;
            Df = 18;
            Dg = 17;
            Dh = 27;
            Di = 37;
            Dj = 47;
            Dk = 37;
            Dl = 5;
            Dm = 15;
            Dn = 14;
            Ec = 20;
            Ed = 19;
            Ee = 9;
            Ef = 19;
            Eg = 18;
            Eh = 28;
            Ei = 38;
            Ej = 48;
            Ek = 38;
            El = 6;
            Em = 16;
            En = 15;
            Fc = 21;
            Fd = 20;
            Fe = 10;
            Ff = 20;
            Fg = 19;
            Fh = 29;
            Fi = 39;
            Fj = 49;
            Fk = 39;
            Fl = 7;
            Fm = 17;
            Fn = 16;
            Gc = 22;
            Gd = 21;
            Ge = 11;
            Gf = 21;
            Gg = 20;
            Gh = 30;
            Gi = 40;
            Gj = 50;
            Gk = 40;
            Gl = 8;
            Gm = 18;
            Gn = 17;
            Hc = 23;
            Hd = 22;
            He = 12;
            Hf = 22;
            Hg = 21;
            Hh = 31;
            Hj = 51;
            Hl = 9;
            Hm = 19;
            Hn = 18;
            Ic = 24;
            Id = 23;
            Ie = 13;
            If = 23;
            Ig = 22;
            Ih = 32;
            Ii = 0;
            Ij = 52;
            Ik = 0;
            Il = 10;
            Im = 20;
            In = 19;
            Jc = 25;
            Jd = 24;
            Je = 14;
            Jf = 24;
            Jg = 23;
            Jh = 33;
            Ji = 1;
            Jj = 53;
            Jk = 1;
            Jl = 11;
            Jm = 21;
            Jn = 20;
            Kc = 26;
            Kd = 25;
            Ke = 15;
            Kf = 25;
            Kg = 24;
            Kh = 34;
            Ki = 2;
            Kj = 54;
            Kk = 2;
            Kl = 12;
            Km = 22;
            Kn = 21;
            Lc = 27;
            Ld = 26;
            Le = 16;
            Lf = 26;
            Lg = 25;
            Lh = 35;
            Li = 3;
            Lj = 55;
            Lk = 3;
            Ll = 13;
            Lm = 23;
            Ln = 22;
            Mc = 28;
            Md = 27;
            Me = 17;
            Mf = 27;
            Mg = 26;
            Mh = 36;
            Mi = 4;
            Mj = 56;
            Mk = 4;
            Ml = 14;
            Mm = 24;
            Mn = 23;
            Nc = 29;
            Nd = 28;
            Ne = 18;
            Nf = 28;
            Ng = 27;
            Nh = 37;
            Ni = 5;
            Nj = 57;
            Nk = 5;
            Nl = 15;
            Nm = 25;
            Nn = 24;
            Oc = 30;
            Od = 29;
            Oe = 19;
            Of = 29;
            Og = 28;
            Oh = 38;
            Oi = 6;
            Oj = 58;
            Ok = 6;
            Ol = 16;
            Om = 26;
            On = 25;
            Pc = 31;
            Pd = 30;
            Pe = 20;
            Pf = 30;
            Pg = 29;
            Ph = 39;
            Pi = 7;
            Pj = 59;
            Pk = 7;
            Pl = 17;
            Pm = 27;
            Pn = 26;
            Qc = 32;
            Qd = 31;
            Qe = 21;
            Qf = 31;
            Qg = 30;
            Qh = 40;
            Qi = 8;
            Qj = 60;
            Qk = 8;
            Ql = 18;
            Qm = 28;
            Qn = 27;
            Rc = 33;
            Rd = 32;
            Re = 22;
            Rf = 32;
            Rg = 31;
            Ri = 9;
            Rk = 9;
            Rl = 19;
            Rm = 29;
            Rn = 28;
            Sc = 34;
            Sd = 33;
            Se = 23;
            Sf = 33;
            Sg = 32;
            Sh = 0;
            Si = 10;
            Sj = 0;
            Sk = 10;
            Sl = 20;
            Sm = 30;
            Sn = 29;
            Tc = 35;
            Td = 34;
            Te = 24;
            Tf = 34;
            Tg = 33;
            Th = 1;
            Ti = 11;
            Tj = 1;
            Tk = 11;
            Tl = 21;
            Tm = 31;
            Tn = 30;
            Uc = 36;
            Ud = 35;
            Ue = 25;
            Uf = 35;
            Ug = 34;
            Uh = 2;
            Ui = 12;
            Uj = 2;
            Uk = 12;
            Ul = 22;
            Um = 32;
            Un = 31;
            Vc = 37;
            Vd = 36;
            Ve = 26;
            Vf = 36;
            Vg = 35;
            Vh = 3;
            Vi = 13;
            Vj = 3;
            Vk = 13;
            Vl = 23;
            Vm = 33;
            Vn = 32;
            Wc = 38;
            Wd = 37;
            We = 27;
            Wf = 37;
            Wg = 36;
            Wh = 4;
            Wi = 14;
            Wj = 4;
            Wk = 14;
            Wl = 24;
            Wm = 34;
            Wn = 33;
            Xc = 39;
            Xd = 38;
            Xe = 28;
            Xf = 38;
            Xg = 37;
            Xh = 5;
            Xi = 15;
            Xj = 5;
            Xk = 15;
            Xl = 25;
            Xm = 35;
            Xn = 34;
            Yc = 40;
            Yd = 39;
            Ye = 29;
            Yf = 39;
            Yg = 38;
            Yh = 6;
            Yi = 16;
            Yj = 6;
            Yk = 16;
            Yl = 26;
            Ym = 36;
            Yn = 35;
            Zc = 41;
            Zd = 40;
            Ze = 30;
            Zf = 40;
            Zg = 39;
            Zh = 7;
            Zi = 17;
            Zj = 7;
            Zk = 17;
            Zl = 27;
            Zm = 37;
            Zn = 36;
            ad = 42;
            ae = 41;
            af = 31;
            ag = 41;
            ah = 40;
            ai = 8;
            aj = 18;
            ak = 8;
            al = 18;
            am = 28;
            an = 38;
            ao = 37;
            bd = 43;
            be = 42;
            bf = 32;
            bg = 42;
            bi = 9;
            bj = 19;
            bk = 9;
            bl = 19;
            bm = 29;
            bn = 39;
            bo = 38;
            cd = 44;
            ce = 43;
            cf = 33;
            cg = 43;
            ch = 0;
            ci = 10;
            cj = 20;
            ck = 10;
            cl = 20;
            cm = 30;
            cn = 40;
            co = 39;
            dd = 45;
            de = 44;
            df = 34;
            dg = 44;
            dh = 1;
            di = 11;
            dj = 21;
            dk = 11;
            dl = 21;
            dm = 31;
            dn = 41;
            do_ = 40;
            ed = 46;
            ee = 45;
            ef = 35;
            eg = 45;
            eh = 2;
            ei = 12;
            ej = 22;
            ek = 12;
            el = 22;
            em = 32;
            en = 42;
            fd = 47;
            fe = 46;
            ff = 36;
            fg = 46;
            fh = 3;
            fi = 13;
            fj = 23;
            fk = 13;
            fl = 23;
            fm = 33;
            fn = 43;
            gd = 48;
            ge = 47;
            gf = 37;
            gg = 47;
            gh = 4;
            gi = 14;
            gj = 24;
            gk = 14;
            gl = 24;
            gm = 34;
            gn = 44;
            hd = 49;
            he = 48;
            hf = 38;
            hg = 48;
            hh = 5;
            hi = 15;
            hj = 25;
            hk = 15;
            hl = 25;
            hm = 35;
            hn = 45;
            id = 50;
            ie = 49;
            if_ = 39;
            ig = 49;
            ih = 6;
            ii = 16;
            ij = 26;
            ik = 16;
            il = 26;
            im = 36;
            in = 46;
            jd = 51;
            je = 50;
            jf = 40;
            jg = 50;
            jh = 7;
            ji = 17;
            jj = 27;
            jk = 17;
            jl = 27;
            jm = 37;
            jn = 47;
            kc = 0;
            ke = 51;
            kg = 51;
            kh = 8;
            ki = 18;
            kj = 28;
            kk = 18;
            kl = 28;
            km = 38;
            kn = 48;
            lc = 1;
            ld = 0;
            le = 52;
            lf = 0;
            lh = 9;
            li = 19;
            lj = 29;
            lk = 19;
            ll = 29;
            lm = 39;
            ln = 49;
            mc = 2;
            md = 1;
            me = 53;
            mf = 1;
            mg = 0;
            mh = 10;
            mi = 20;
            mj = 30;
            mk = 20;
            ml = 30;
            mm = 40;
            mn = 50;
            nc = 3;
            nd = 2;
            ne = 54;
            nf = 2;
            ng = 1;
            nh = 11;
            ni = 21;
            nj = 31;
            nk = 21;
            nl = 31;
            nn = 51;
            oc = 4;
            od = 3;
            oe = 55;
            of = 3;
            og = 2;
            oh = 12;
            oi = 22;
            oj = 32;
            ok = 22;
            ol = 32;
            om = 0;
            pc = 5;
            pd = 4;
            pe = 56;
            pf = 4;
            pg = 3;
            ph = 13;
            pi = 23;
            pj = 33;
            pk = 23;
            pl = 33;
            pm = 1;
            pn = 0;
            qc = 6;
            qd = 5;
            qe = 57;
            qf = 5;
            qg = 4;
            qh = 14;
            qi = 24;
            qj = 34;
            qk = 24;
            ql = 34;
            qm = 2;
            qn = 1;
            rc = 7;
            rd = 6;
            re = 58;
            rf = 6;
            rg = 5;
            rh = 15;
            ri = 25;
            rj = 35;
            rk = 25;
            rl = 35;
            rm = 3;
            rn = 2;
            sc = 8;
            sd = 7;
            se = 59;
            sf = 7;
            sg = 6;
            sh = 16;
            si = 26;
            sj = 36;
            sk = 26;
            sl = 36;
            sm = 4;
            sn = 3;
            tc = 9;
            td = 8;
            te = 60;
            tf = 8;
            tg = 7;
            th = 17;
            ti = 27;
            tj = 37;
            tk = 27;
            tl = 37;
            tm = 5;
            tn = 4;
            uc = 10;
            ud = 9;
            uf = 9;
            ug = 8;
            uh = 18;
            ui = 28;
            uj = 38;
            uk = 28;
            ul = 38;
            um = 6;
            un = 5;
            vc = 11;
            vd = 10;
            ve = 0;
            vf = 10;
            vg = 9;
            vh = 19;
            vi = 29;
            vj = 39;
            vk = 29;
            vl = 39;
            vm = 7;
            vn = 6;
            wc = 12;
            wd = 11;
            we = 1;
            wf = 11;
            wg = 10;
            wh = 20;
            wi = 30;
            wj = 40;
            wk = 30;
            wl = 40;
            wm = 8;
            wn = 7;
            xc = 13;
            xd = 12;
            xe = 2;
            xf = 12;
            xg = 11;
            xh = 21;
            xi = 31;
            xj = 41;
            xk = 31;
            xm = 9;
            xn = 8;
            yc = 14;
            yd = 13;
            ye = 3;
            yf = 13;
            yg = 12;
            yh = 22;
            yi = 32;
            yj = 42;
            yk = 32;
            yl = 0;
            ym = 10;
            yn = 9;
            zc = 15;
            zd = 14;
            ze = 4;
            zf = 14;
            zg = 13;
            zh = 23;
            zi = 33;
            zj = 43;
            zk = 33;
            zl = 1;
            zm = 11;
            zn = 10;
            a = new int[] {
                    2130968638, 2130968645, 2130968646, 2130968804, 2130968805, 2130968806, 2130968807,
                    2130968808, 2130968809, 2130968845, 2130968864, 2130968865, 2130968889, 2130968995, 2130969001,
                    2130969007, 2130969008, 2130969011, 2130969021, 2130969041, 2130969189, 2130969269, 2130969358,
                    2130969366, 2130969367, 2130969588, 2130969591, 2130969679, 2130969692
            };
            E = new int[] {
                    16842931
            };
            G = new int[] {
                    16843071
            };
            I = new int[] {
                    2130968638, 2130968645, 2130968769, 2130968995, 2130969591, 2130969692
            };
            P = new int[] {
                    2130968908, 2130969026
            };
            S = new int[] {
                    16842994, 2130968710, 2130968711, 2130969178, 2130969179, 2130969266, 2130969481, 2130969483
            };
            b0 = new int[] {
                    16842964, 16843919, 16844096, 2130968889, 2130968909, 2130969164, 2130969165, 2130969582
            };
            k0 = new int[] {
                    2130969576, 2130969577, 2130969579, 2130969580
            };
            p0 = new int[] {
                    2130969155, 2130969156
            };
            s0 = new int[] {
                    16843033, 2130969499, 2130969677, 2130969678
            };
            x0 = new int[] {
                    16843074, 2130969674, 2130969675, 2130969676
            };
            C0 = new int[] {
                    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
            };
            K0 = new int[] {
                    16842804, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968873, 2130968874,
                    2130968875, 2130968876, 2130968878, 2130968879, 2130968880, 2130968881, 2130968948, 2130968970,
                    2130968978, 2130969091, 2130969168, 2130969631, 2130969659
            };
            g1 = new int[] {
                    16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
                    2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590,
                    2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                    2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                    2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968630, 2130968686, 2130968703,
                    2130968704, 2130968705, 2130968706, 2130968707, 2130968712, 2130968713, 2130968725, 2130968732,
                    2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968788,
                    2130968789, 2130968795, 2130968817, 2130968861, 2130968862, 2130968863, 2130968866, 2130968868,
                    2130968883, 2130968884, 2130968886, 2130968887, 2130968888, 2130969007, 2130969020, 2130969174,
                    2130969175, 2130969176, 2130969177, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
                    2130969185, 2130969186, 2130969187, 2130969188, 2130969316, 2130969317, 2130969318, 2130969357,
                    2130969359, 2130969372, 2130969374, 2130969375, 2130969376, 2130969401, 2130969402, 2130969403,
                    2130969404, 2130969496, 2130969497, 2130969599, 2130969642, 2130969644, 2130969645, 2130969646,
                    2130969648, 2130969649, 2130969650, 2130969651, 2130969654, 2130969655, 2130969694, 2130969695,
                    2130969696, 2130969697, 2130969723, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736,
                    2130969737, 2130969738, 2130969739, 2130969740, 2130969741
            };
            C3 = new int[] {
                    2130968647, 2130968889, 2130969033, 2130969036, 2130969038, 2130969039, 2130969042,
                    2130969054, 2130969055, 2130969056, 2130969090, 2130969239
            };
            P3 = new int[] {
                    16843840, 2130968647, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968682,
                    2130968683, 2130968684, 2130968984, 2130969407, 2130969410
            };
            d4 = new int[] {
                    2130968615
            };
            f4 = new int[] {
                    2130968772, 2130968773, 2130968815, 2130968910, 2130968911, 2130968912, 2130968913,
                    2130968914, 2130968915, 2130968916, 2130969235, 2130969396, 2130969398, 2130969583, 2130969679,
                    2130969681, 2130969693
            };
            x4 = new int[] {
                    2130969099, 2130969100
            };
            A4 = new int[] {
                    16843173, 16843551, 2130968616
            };
            E4 = new int[] {
                    16843015, 2130968708, 2130968714, 2130968715
            };
            J4 = new int[] {
                    16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
                    16843071, 16843072, 16843699, 16843700, 16843840, 2130968671, 2130968672, 2130968673, 2130968724,
                    2130968797, 2130968800, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955,
                    2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968964,
                    2130968965, 2130968966, 2130968967, 2130968968, 2130969093, 2130969101, 2130969102, 2130969103,
                    2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111,
                    2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119,
                    2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127,
                    2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135,
                    2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969144,
                    2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969154
            };
            w6 = new int[] {
                    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                    16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968619, 2130968671, 2130968672, 2130968673, 2130968724, 2130968800, 2130968857, 2130968872,
                    2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957,
                    2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968964, 2130968965, 2130968966,
                    2130968967, 2130968968, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106,
                    2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114,
                    2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122,
                    2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130,
                    2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
                    2130969139, 2130969140, 2130969141, 2130969142, 2130969144, 2130969145, 2130969146, 2130969147,
                    2130969148, 2130969149, 2130969150, 2130969151, 2130969258, 2130969259, 2130969324, 2130969351,
                    2130969711, 2130969713
            };
            E8 = new int[] {
                    2130969087, 2130969581
            };
            H8 = new int[] {
                    16842931, 2130969096, 2130969097, 2130969098, 2130969143, 2130969152, 2130969153
            };
            P8 = new int[] {
                    2130968627, 2130968628, 2130968653, 2130968774, 2130968877, 2130968983, 2130969494,
                    2130969664
            };
            Y8 = new int[] {
                    16842766, 2130968647, 2130968648, 2130968685, 2130968889, 2130968900, 2130968924, 2130968925,
                    2130969000, 2130969010, 2130969234, 2130969365, 2130969391, 2130969407, 2130969410, 2130969478,
                    2130969719
            };
            q9 = new int[] {
                    2130968674
            };
            s9 = new int[] {
                    2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976
            };
            z9 = new int[] {
                    16844082, 16844083, 16844095, 16844143, 16844144, 2130968969, 2130968977, 2130968978,
                    2130968979, 2130969718
            };
            K9 = new int[] {
                    16843017, 16843264, 2130968980
            };
            O9 = new int[] {
                    16842927, 16842948, 16843046, 16843047, 16843048, 2130968865, 2130968867, 2130969238,
                    2130969477
            };
            Y9 = new int[] {
                    16842931, 16842996, 16842997, 16843137
            };
            da = new int[] {
                    16843436, 16843437
            };
            ga = new int[] {
                    16842766, 16842960, 16843156, 16843230, 16843231, 16843232
            };
            na = new int[] {
                    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                    16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968609, 2130968617, 2130968803,
                    2130969017, 2130969018, 2130969300, 2130969476, 2130969699
            };
            La = new int[] {
                    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969364, 2130969586
            };
            Va = new int[] {
                    16842964, 16842973, 16843039, 2130968889, 2130968994, 2130969033, 2130969035, 2130969037,
                    2130969038, 2130969039, 2130969040, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047,
                    2130969048, 2130969049, 2130969053, 2130969056, 2130969239
            };
            rb = new int[] {
                    16843126, 16843465, 2130969307
            };
            vb = new int[] {
                    2130969575
            };
            xb = new int[] {
                    2130969309, 2130969315
            };
            Ab = new int[] {
                    16842948, 16842987, 16842993, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930,
                    2130969095, 2130969383, 2130969493, 2130969568
            };
            Nb = new int[] {
                    2130969028
            };
            Pb = new int[] {
                    2130968681
            };
            Rb = new int[] {
                    16842970, 16843039, 16843296, 16843364, 2130968762, 2130968796, 2130968853, 2130968990,
                    2130969019, 2130969092, 2130969370, 2130969371, 2130969399, 2130969400, 2130969587, 2130969595,
                    2130969725
            };
            jc = new int[] {
                    2130969406, 2130969412, 2130969413, 2130969414, 2130969421, 2130969422, 2130969423,
                    2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
                    2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969438, 2130969439, 2130969440,
                    2130969441, 2130969442, 2130969443, 2130969444, 2130969446, 2130969447, 2130969448, 2130969449,
                    2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969456, 2130969457, 2130969458,
                    2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466,
                    2130969467, 2130969468, 2130969469, 2130969470, 2130969471
            };
            kd = new int[] {
                    2130969406, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417,
                    2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425,
                    2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433,
                    2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441,
                    2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449,
                    2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457,
                    2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465,
                    2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471
            };
            ue = new int[] {
                    2130969406, 2130969412, 2130969413, 2130969414, 2130969421, 2130969422, 2130969423,
                    2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
                    2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969438, 2130969439, 2130969440,
                    2130969441, 2130969442, 2130969443, 2130969444, 2130969446, 2130969447, 2130969448, 2130969449,
                    2130969450, 2130969451, 2130969452, 2130969453, 2130969466, 2130969467, 2130969468, 2130969469,
                    2130969470, 2130969471
            };
            kf = new int[] {
                    2130969406, 2130969412, 2130969413, 2130969414, 2130969421, 2130969422, 2130969423,
                    2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
                    2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969438, 2130969439, 2130969440,
                    2130969441, 2130969442, 2130969443, 2130969444, 2130969446, 2130969447, 2130969448, 2130969449,
                    2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969456, 2130969457, 2130969458,
                    2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466,
                    2130969467, 2130969468, 2130969469, 2130969470, 2130969471
            };
            lg = new int[] {
                    2130969406, 2130969412, 2130969413, 2130969414, 2130969421, 2130969422, 2130969423,
                    2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
                    2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969438, 2130969439, 2130969440,
                    2130969441, 2130969442, 2130969443, 2130969444, 2130969446, 2130969447, 2130969448, 2130969449,
                    2130969450, 2130969451, 2130969452, 2130969453, 2130969466, 2130969467, 2130969468, 2130969469,
                    2130969470, 2130969471
            };
            bh = new int[] {
                    2130969406, 2130969412, 2130969413, 2130969414, 2130969421, 2130969422, 2130969423,
                    2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
                    2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969438, 2130969439, 2130969440,
                    2130969441, 2130969442, 2130969443, 2130969444, 2130969446, 2130969447, 2130969448, 2130969449,
                    2130969450, 2130969451, 2130969452, 2130969453, 2130969466, 2130969467, 2130969468, 2130969469,
                    2130969470, 2130969471
            };
            Rh = new int[] {
                    2130969406, 2130969412, 2130969413, 2130969414, 2130969421, 2130969422, 2130969423,
                    2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
                    2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969438, 2130969439, 2130969440,
                    2130969441, 2130969442, 2130969443, 2130969444, 2130969446, 2130969447, 2130969448, 2130969449,
                    2130969450, 2130969451, 2130969452, 2130969453, 2130969466, 2130969467, 2130969468, 2130969469,
                    2130969470, 2130969471
            };
            Hi = new int[] {
                    2130969406, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417,
                    2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425,
                    2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433,
                    2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441,
                    2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449,
                    2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457,
                    2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465,
                    2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471
            };
            Rj = new int[] {
                    2130969406, 2130969412, 2130969413, 2130969414, 2130969421, 2130969422, 2130969423,
                    2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
                    2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969438, 2130969439, 2130969440,
                    2130969441, 2130969442, 2130969443, 2130969444, 2130969446, 2130969447, 2130969448, 2130969449,
                    2130969450, 2130969451, 2130969452, 2130969453, 2130969466, 2130969467, 2130969468, 2130969469,
                    2130969470, 2130969471
            };
            Hk = new int[] {
                    2130969406, 2130969412, 2130969413, 2130969414, 2130969421, 2130969422, 2130969423,
                    2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
                    2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969438, 2130969439, 2130969440,
                    2130969441, 2130969442, 2130969443, 2130969444, 2130969446, 2130969447, 2130969448, 2130969449,
                    2130969450, 2130969451, 2130969452, 2130969453, 2130969466, 2130969467, 2130969468, 2130969469,
                    2130969470, 2130969471
            };
            xl = new int[] {
                    2130969406, 2130969412, 2130969413, 2130969414, 2130969421, 2130969422, 2130969423,
                    2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
                    2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969438, 2130969439, 2130969440,
                    2130969441, 2130969442, 2130969443, 2130969444, 2130969446, 2130969447, 2130969448, 2130969449,
                    2130969450, 2130969451, 2130969452, 2130969453, 2130969466, 2130969467, 2130969468, 2130969469,
                    2130969470, 2130969471
            };
            nm = new int[] {
                    2130969406, 2130969412, 2130969413, 2130969414, 2130969421, 2130969422, 2130969423,
                    2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
                    2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969438, 2130969439, 2130969440,
                    2130969441, 2130969442, 2130969443, 2130969444, 2130969446, 2130969447, 2130969448, 2130969449,
                    2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969456, 2130969457, 2130969458,
                    2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466,
                    2130969467, 2130969468, 2130969469, 2130969470, 2130969471
            };
            on = new int[] {
                    2130969406, 2130969412, 2130969413, 2130969414, 2130969421, 2130969422, 2130969423,
                    2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
                    2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969438, 2130969439, 2130969440,
                    2130969441, 2130969442, 2130969443, 2130969444, 2130969446, 2130969447, 2130969448, 2130969449,
                    2130969450, 2130969451, 2130969452, 2130969453, 2130969466, 2130969467, 2130969468, 2130969469,
                    2130969470, 2130969471
            };
            eo = new int[] {
                    16843039, 2130968608, 2130968620, 2130968644, 2130968647, 2130968648, 2130968889, 2130969230
            };
            no = new int[] {
                    16842930, 16843126, 16843131, 16843362, 2130969358
            };
            to = new int[] {
                    16843044, 16843045, 16843074, 2130969480, 2130969498, 2130969597, 2130969598, 2130969600,
                    2130969668, 2130969669, 2130969670, 2130969703, 2130969708, 2130969709
            };
            Io = new int[] {
                    16842754, 16842994, 16843087
            };
            Mo = new int[] {
                    2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607,
                    2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615,
                    2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969624,
                    2130969625, 2130969626
            };
            mp = new int[] {
                    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                    16843108, 16843692, 16844165, 2130968970, 2130968978, 2130969631, 2130969659
            };
            Dp = new int[] {
                    16842766, 16842906, 16843088, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695,
                    2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968830, 2130968831,
                    2130968832, 2130968833, 2130968834, 2130968835, 2130968892, 2130968893, 2130968894, 2130968895,
                    2130968896, 2130968897, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906,
                    2130968907, 2130968996, 2130968997, 2130968998, 2130968999, 2130969003, 2130969004, 2130969005,
                    2130969006, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969352, 2130969353,
                    2130969354, 2130969361, 2130969362, 2130969363, 2130969407, 2130969410, 2130969570, 2130969571,
                    2130969572, 2130969573, 2130969574, 2130969592, 2130969593, 2130969594
            };
            Oq = new int[] {
                    16842927, 16843072, 2130968709, 2130968770, 2130968771, 2130968804, 2130968805, 2130968806,
                    2130968807, 2130968808, 2130968809, 2130969189, 2130969190, 2130969231, 2130969239, 2130969267,
                    2130969268, 2130969358, 2130969588, 2130969589, 2130969590, 2130969679, 2130969683, 2130969684,
                    2130969685, 2130969686, 2130969687, 2130969688, 2130969690, 2130969691
            };
            tr = new int[] {
                    16842752, 16842970, 2130969311, 2130969314, 2130969662
            };
            zr = new int[] {
                    16842964, 2130968647, 2130968648
            };
            Dr = new int[] {
                    16842960, 16842994, 16842995
            };
        }

        private styleable() {}
    }
}
