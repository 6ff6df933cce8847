/*
 * Holds lookup arrays of strings that are built once, when the class is first initialized, and
 * exposed as public static final fields. The first group of arrays is filled from StringDecoder.a
 * calls on long constants, and many of those results are passed on through FieldKeyHelper.a. A
 * block of short-named fields then refers to some of those same arrays. A last group is filled by
 * tokens, which joins each field's own name with an index. Java runs field initializers and static
 * blocks in source order, so every call here happens once, top to bottom, and an exception at any
 * point stops the initialization of the whole class.
 */
package unnamed;

/**
 * The fields are final, but the arrays they hold can still be written. A store into any element is
 * seen by every reader of that array, including readers that use the aliases further down, and no
 * code here guards against such a store.
 */
public final class StringTables {
    /**
     * Each element is what FieldKeyHelper.a returns for the result of StringDecoder.a on its
     * constant; the inner call runs first. The six elements are filled left to right, so indices 0
     * to 5 follow the order written here, and reordering them shifts what callers get at each
     * index.
     */
    public static final String[] stringArrayLowerA = new String[]{FieldKeyHelper.a(StringDecoder.a(-82736716807964L)), FieldKeyHelper.a(StringDecoder.a(-82844090990364L)), FieldKeyHelper.a(StringDecoder.a(-82951465172764L)), FieldKeyHelper.a(StringDecoder.a(-83058839355164L)), FieldKeyHelper.a(StringDecoder.a(-83166213537564L)), FieldKeyHelper.a(StringDecoder.a(-83273587719964L))};
    /**
     * Two elements, so only indices 0 and 1 are valid. Both are built the same nested way as the
     * array above.
     */
    public static final String[] stringArrayLowerB = new String[]{FieldKeyHelper.a(StringDecoder.a(-83380961902364L)), FieldKeyHelper.a(StringDecoder.a(-83574235430684L))};
    public static final String[] stringArrayLowerC = new String[]{FieldKeyHelper.a(StringDecoder.a(-83767508959004L)), FieldKeyHelper.a(StringDecoder.a(-83874883141404L)), FieldKeyHelper.a(StringDecoder.a(-83982257323804L)), FieldKeyHelper.a(StringDecoder.a(-84089631506204L))};
    /**
     * Unlike the arrays before it, these five elements are StringDecoder.a results used just as
     * returned, with no FieldKeyHelper.a pass. Wrapping one of them, or unwrapping one in a
     * neighbouring array, changes the value callers read at that index.
     */
    public static final String[] stringArrayLowerD = new String[]{StringDecoder.a(-84197005688604L), StringDecoder.a(-84239955361564L), StringDecoder.a(-84287200001820L), StringDecoder.a(-84325854707484L), StringDecoder.a(-84364509413148L)};
    /**
     * Three raw StringDecoder.a results, again with no FieldKeyHelper.a pass, at indices 0 to 2.
     */
    public static final String[] stringArrayLowerE = new String[]{StringDecoder.a(-84385984249628L), StringDecoder.a(-84506243333916L), StringDecoder.a(-84639387320092L)};
    /**
     * A one-element array: index 0 is the only valid index, and reading index 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] stringArrayLowerF = new String[]{FieldKeyHelper.a(StringDecoder.a(-84742466535196L))};
    public static final String[] stringArrayLowerG = new String[]{FieldKeyHelper.a(StringDecoder.a(-84935740063516L)), FieldKeyHelper.a(StringDecoder.a(-85043114245916L))};
    public static final String[] stringArrayLowerH = new String[]{FieldKeyHelper.a(StringDecoder.a(-85150488428316L)), FieldKeyHelper.a(StringDecoder.a(-85343761956636L)), FieldKeyHelper.a(StringDecoder.a(-85622934830876L))};
    /**
     * Six nested-call elements. Their calls run after every call in the arrays above, because each
     * static initializer runs in source order.
     */
    public static final String[] stringArrayLowerI = new String[]{FieldKeyHelper.a(StringDecoder.a(-85816208359196L)), FieldKeyHelper.a(StringDecoder.a(-85923582541596L)), FieldKeyHelper.a(StringDecoder.a(-86030956723996L)), FieldKeyHelper.a(StringDecoder.a(-86138330906396L)), FieldKeyHelper.a(StringDecoder.a(-86245705088796L)), FieldKeyHelper.a(StringDecoder.a(-86353079271196L))};
    public static final String[] stringArrayLowerJ = new String[]{FieldKeyHelper.a(StringDecoder.a(-86460453453596L))};
    public static final String[] stringArrayLowerK = new String[]{FieldKeyHelper.a(StringDecoder.a(-86653726981916L))};
    public static final String[] stringArrayLowerL = new String[]{FieldKeyHelper.a(StringDecoder.a(-86847000510236L)), FieldKeyHelper.a(StringDecoder.a(-86954374692636L)), FieldKeyHelper.a(StringDecoder.a(-87061748875036L))};
    public static final String[] stringArrayLowerM = new String[]{FieldKeyHelper.a(StringDecoder.a(-87169123057436L))};
    public static final String[] stringArrayLowerN = new String[]{FieldKeyHelper.a(StringDecoder.a(-87362396585756L))};
    public static final String[] stringArrayLowerO = new String[]{FieldKeyHelper.a(StringDecoder.a(-87469770768156L)), FieldKeyHelper.a(StringDecoder.a(-87663044296476L))};
    public static final String[] stringArrayLowerP = new String[]{FieldKeyHelper.a(StringDecoder.a(-87856317824796L)), FieldKeyHelper.a(StringDecoder.a(-87963692007196L)), FieldKeyHelper.a(StringDecoder.a(-88071066189596L))};
    public static final String[] stringArrayLowerQ = new String[]{FieldKeyHelper.a(StringDecoder.a(-88178440371996L))};
    public static final String[] stringArrayLowerR = new String[]{FieldKeyHelper.a(StringDecoder.a(-88285814554396L))};
    public static final String[] stringArrayLowerS = new String[]{FieldKeyHelper.a(StringDecoder.a(-88393188736796L))};
    public static final String[] stringArrayLowerT = new String[]{FieldKeyHelper.a(StringDecoder.a(-88500562919196L))};
    public static final String[] stringArrayLowerU = new String[]{FieldKeyHelper.a(StringDecoder.a(-88607937101596L))};
    public static final String[] stringArrayLowerV = new String[]{FieldKeyHelper.a(StringDecoder.a(-88715311283996L))};
    /**
     * Two elements, and no alias below refers to this array.
     */
    public static final String[] stringArrayLowerW = new String[]{FieldKeyHelper.a(StringDecoder.a(-88908584812316L)), FieldKeyHelper.a(StringDecoder.a(-89101858340636L))};
    public static final String[] stringArrayLowerX = new String[]{FieldKeyHelper.a(StringDecoder.a(-89295131868956L)), FieldKeyHelper.a(StringDecoder.a(-89402506051356L))};
    public static final String[] stringArrayLowerY = new String[]{FieldKeyHelper.a(StringDecoder.a(-89509880233756L)), FieldKeyHelper.a(StringDecoder.a(-89703153762076L)), FieldKeyHelper.a(StringDecoder.a(-89896427290396L))};
    public static final String[] stringArrayLowerZ = new String[]{FieldKeyHelper.a(StringDecoder.a(-90175600164636L))};
    /**
     * The alias A below holds this same array, so A[2] and stringArrayUpperA[2] are one slot.
     */
    public static final String[] stringArrayUpperA = new String[]{FieldKeyHelper.a(StringDecoder.a(-90368873692956L)), FieldKeyHelper.a(StringDecoder.a(-90562147221276L)), FieldKeyHelper.a(StringDecoder.a(-90755420749596L))};
    public static final String[] stringArrayUpperB = new String[]{FieldKeyHelper.a(StringDecoder.a(-90862794931996L)), FieldKeyHelper.a(StringDecoder.a(-90970169114396L)), FieldKeyHelper.a(StringDecoder.a(-91077543296796L)), FieldKeyHelper.a(StringDecoder.a(-91184917479196L))};
    public static final String[] stringArrayUpperC = new String[]{FieldKeyHelper.a(StringDecoder.a(-91292291661596L)), FieldKeyHelper.a(StringDecoder.a(-91485565189916L)), FieldKeyHelper.a(StringDecoder.a(-91678838718236L))};
    /**
     * Five elements, at indices 0 to 4; the alias D below reads the same five.
     */
    public static final String[] stringArrayUpperD = new String[]{FieldKeyHelper.a(StringDecoder.a(-91872112246556L)), FieldKeyHelper.a(StringDecoder.a(-91979486428956L)), FieldKeyHelper.a(StringDecoder.a(-92086860611356L)), FieldKeyHelper.a(StringDecoder.a(-92194234793756L)), FieldKeyHelper.a(StringDecoder.a(-92301608976156L))};
    public static final String[] stringArrayUpperE = new String[]{FieldKeyHelper.a(StringDecoder.a(-92408983158556L)), FieldKeyHelper.a(StringDecoder.a(-92602256686876L)), FieldKeyHelper.a(StringDecoder.a(-92795530215196L))};
    public static final String[] stringArrayUpperF = new String[]{FieldKeyHelper.a(StringDecoder.a(-92988803743516L))};
    public static final String[] stringArrayUpperG = new String[]{FieldKeyHelper.a(StringDecoder.a(-93096177925916L)), FieldKeyHelper.a(StringDecoder.a(-93289451454236L)), FieldKeyHelper.a(StringDecoder.a(-93482724982556L))};
    /**
     * Two raw StringDecoder.a results with no FieldKeyHelper.a pass; H below is the same array.
     */
    public static final String[] stringArrayUpperH = new String[]{StringDecoder.a(-93675998510876L), StringDecoder.a(-93804847529756L)};
    public static final String[] stringArrayUpperI = new String[]{StringDecoder.a(-93903631777564L), StringDecoder.a(-93980941188892L), StringDecoder.a(-94114085175068L)};
    public static final String[] stringArrayUpperJ = new String[]{StringDecoder.a(-94217164390172L), StringDecoder.a(-94298768768796L), StringDecoder.a(-94367488245532L)};
    public static final String[] stringArrayUpperK = new String[]{FieldKeyHelper.a(StringDecoder.a(-94440502689564L)), FieldKeyHelper.a(StringDecoder.a(-94633776217884L)), FieldKeyHelper.a(StringDecoder.a(-94912949092124L))};
    public static final String[] stringArrayUpperL = new String[]{StringDecoder.a(-95106222620444L), StringDecoder.a(-95153467260700L)};
    /**
     * A single raw element, reached by the alias M as well.
     */
    public static final String[] stringArrayUpperM = new String[]{StringDecoder.a(-95205006868252L)};
    /**
     * Three raw elements; N below names the same array.
     */
    public static final String[] stringArrayUpperN = new String[]{StringDecoder.a(-95299496148764L), StringDecoder.a(-95338150854428L), StringDecoder.a(-95381100527388L)};
    public static final String[] stringArrayUpperO = new String[]{FieldKeyHelper.a(StringDecoder.a(-95432640134940L)), FieldKeyHelper.a(StringDecoder.a(-95540014317340L))};
    public static final String[] stringArrayUpperP = new String[]{FieldKeyHelper.a(StringDecoder.a(-95647388499740L)), FieldKeyHelper.a(StringDecoder.a(-95840662028060L)), FieldKeyHelper.a(StringDecoder.a(-96033935556380L)), FieldKeyHelper.a(StringDecoder.a(-96227209084700L))};
    /**
     * This array is set before the static block that follows runs, because Java runs field
     * initializers and static blocks in the order they appear. Moving that block above this line
     * would move its calls earlier in class initialization.
     */
    public static final String[] stringArrayUpperQ = new String[]{FieldKeyHelper.a(StringDecoder.a(-96420482613020L)), FieldKeyHelper.a(StringDecoder.a(-96527856795420L)), FieldKeyHelper.a(StringDecoder.a(-96635230977820L))};

    static {
        // decoded values here are not stored
        FieldKeyHelper.a(StringDecoder.a(-96742605160220L));
        // These calls still run, in order, during class initialization. If any of them throws, the
        // class fails to initialize with ExceptionInInitializerError, every field from
        // stringArrayUpperR on is left unset, and later uses of the class get
        // NoClassDefFoundError.
        FieldKeyHelper.a(StringDecoder.a(-96849979342620L));
        FieldKeyHelper.a(StringDecoder.a(-96957353525020L));
        FieldKeyHelper.a(StringDecoder.a(-97064727707420L));
        FieldKeyHelper.a(StringDecoder.a(-97172101889820L));
    }

    /**
     * This is the first array built after the five calls in the block above have returned. Its
     * alias R below holds the same three elements.
     */
    public static final String[] stringArrayUpperR = new String[]{FieldKeyHelper.a(StringDecoder.a(-97279476072220L)), FieldKeyHelper.a(StringDecoder.a(-97472749600540L)), FieldKeyHelper.a(StringDecoder.a(-97666023128860L))};
    /**
     * Six elements, at indices 0 to 5; S below names this same array.
     */
    public static final String[] stringArrayUpperS = new String[]{FieldKeyHelper.a(StringDecoder.a(-97859296657180L)), FieldKeyHelper.a(StringDecoder.a(-97966670839580L)), FieldKeyHelper.a(StringDecoder.a(-98074045021980L)), FieldKeyHelper.a(StringDecoder.a(-98181419204380L)), FieldKeyHelper.a(StringDecoder.a(-98288793386780L)), FieldKeyHelper.a(StringDecoder.a(-98396167569180L))};
    public static final String[] stringArrayUpperT = new String[]{FieldKeyHelper.a(StringDecoder.a(-98503541751580L)), FieldKeyHelper.a(StringDecoder.a(-98696815279900L))};
    public static final String[] stringArrayUpperU = new String[]{FieldKeyHelper.a(StringDecoder.a(-98890088808220L)), FieldKeyHelper.a(StringDecoder.a(-99083362336540L))};
    public static final String[] stringArrayUpperV = new String[]{FieldKeyHelper.a(StringDecoder.a(-99276635864860L)), FieldKeyHelper.a(StringDecoder.a(-99469909393180L))};
    public static final String[] stringArrayUpperW = new String[]{FieldKeyHelper.a(StringDecoder.a(-99663182921500L)), FieldKeyHelper.a(StringDecoder.a(-99856456449820L))};
    public static final String[] stringArrayUpperX = new String[]{FieldKeyHelper.a(StringDecoder.a(-100049729978140L))};
    /**
     * One raw StringDecoder.a result, and no alias below refers to it. The name Y0 below points to
     * stringArrayUpperY0 instead.
     */
    public static final String[] stringArrayUpperY = new String[]{StringDecoder.a(-100157104160540L)};
    public static final String[] stringArrayUpperZ = new String[]{FieldKeyHelper.a(StringDecoder.a(-100191463898908L)), FieldKeyHelper.a(StringDecoder.a(-100384737427228L))};
    public static final String[] stringArrayLowerA0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-100578010955548L)), FieldKeyHelper.a(StringDecoder.a(-100685385137948L))};
    public static final String[] stringArrayLowerB0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-100792759320348L)), FieldKeyHelper.a(StringDecoder.a(-100986032848668L))};
    /**
     * Six nested-call elements; the alias c0 below reads the same array.
     */
    public static final String[] stringArrayLowerC0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-101179306376988L)), FieldKeyHelper.a(StringDecoder.a(-101372579905308L)), FieldKeyHelper.a(StringDecoder.a(-101484249055004L)), FieldKeyHelper.a(StringDecoder.a(-101677522583324L)), FieldKeyHelper.a(StringDecoder.a(-101784896765724L)), FieldKeyHelper.a(StringDecoder.a(-101892270948124L))};
    public static final String[] stringArrayLowerD0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-101999645130524L)), FieldKeyHelper.a(StringDecoder.a(-102192918658844L))};
    /**
     * Seven elements, so valid indices run from 0 to 6; e0 names the same array.
     */
    public static final String[] stringArrayLowerE0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-102386192187164L)), FieldKeyHelper.a(StringDecoder.a(-102493566369564L)), FieldKeyHelper.a(StringDecoder.a(-102686839897884L)), FieldKeyHelper.a(StringDecoder.a(-102880113426204L)), FieldKeyHelper.a(StringDecoder.a(-103073386954524L)), FieldKeyHelper.a(StringDecoder.a(-103266660482844L)), FieldKeyHelper.a(StringDecoder.a(-103459934011164L))};
    public static final String[] stringArrayLowerF0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-103567308193564L)), FieldKeyHelper.a(StringDecoder.a(-103760581721884L))};
    /**
     * Twelve elements, so valid indices run from 0 to 11. g0 below holds the same array.
     */
    public static final String[] stringArrayLowerG0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-103953855250204L)), FieldKeyHelper.a(StringDecoder.a(-104061229432604L)), FieldKeyHelper.a(StringDecoder.a(-104168603615004L)), FieldKeyHelper.a(StringDecoder.a(-104275977797404L)), FieldKeyHelper.a(StringDecoder.a(-104383351979804L)), FieldKeyHelper.a(StringDecoder.a(-104490726162204L)), FieldKeyHelper.a(StringDecoder.a(-104598100344604L)), FieldKeyHelper.a(StringDecoder.a(-104705474527004L)), FieldKeyHelper.a(StringDecoder.a(-104812848709404L)), FieldKeyHelper.a(StringDecoder.a(-104920222891804L)), FieldKeyHelper.a(StringDecoder.a(-105113496420124L)), FieldKeyHelper.a(StringDecoder.a(-105220870602524L))};
    public static final String[] stringArrayLowerH0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-105328244784924L))};
    public static final String[] stringArrayLowerI0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-105521518313244L))};
    public static final String[] stringArrayLowerJ0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-105714791841564L))};
    public static final String[] stringArrayLowerK0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-105822166023964L))};
    public static final String[] stringArrayLowerL0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-105929540206364L)), FieldKeyHelper.a(StringDecoder.a(-106122813734684L))};
    /**
     * The last array set before the second static block, whose calls run only after this one is
     * built.
     */
    public static final String[] stringArrayLowerM0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-106316087263004L))};

    static {
        // decoded values here are not stored
        FieldKeyHelper.a(StringDecoder.a(-106509360791324L));
        // Two calls whose results are not kept. They run between stringArrayLowerM0 and
        // stringArrayLowerN0, and a failure here leaves every later field unset.
        FieldKeyHelper.a(StringDecoder.a(-106702634319644L));
    }

    /**
     * Four elements. This is the first array built after the two calls above.
     */
    public static final String[] stringArrayLowerN0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-106895907847964L)), FieldKeyHelper.a(StringDecoder.a(-107003282030364L)), FieldKeyHelper.a(StringDecoder.a(-107110656212764L)), FieldKeyHelper.a(StringDecoder.a(-107218030395164L))};
    /**
     * Three elements; the alias o0 below holds this same array.
     */
    public static final String[] stringArrayLowerO0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-107325404577564L)), FieldKeyHelper.a(StringDecoder.a(-107604577451804L)), FieldKeyHelper.a(StringDecoder.a(-107797850980124L))};
    public static final String[] stringArrayLowerP0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-108077023854364L)), FieldKeyHelper.a(StringDecoder.a(-108184398036764L)), FieldKeyHelper.a(StringDecoder.a(-108291772219164L)), FieldKeyHelper.a(StringDecoder.a(-108399146401564L)), FieldKeyHelper.a(StringDecoder.a(-108506520583964L))};
    public static final String[] stringArrayLowerQ0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-108613894766364L)), FieldKeyHelper.a(StringDecoder.a(-108807168294684L))};
    public static final String[] stringArrayLowerR0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-109000441823004L))};
    public static final String[] stringArrayLowerS0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-109107816005404L)), FieldKeyHelper.a(StringDecoder.a(-109301089533724L))};
    public static final String[] stringArrayLowerT0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-109494363062044L)), FieldKeyHelper.a(StringDecoder.a(-109687636590364L))};
    public static final String[] stringArrayLowerU0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-109880910118684L)), FieldKeyHelper.a(StringDecoder.a(-109988284301084L))};
    /**
     * Two elements; v0 below reads the same array.
     */
    public static final String[] stringArrayLowerV0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-110095658483484L)), FieldKeyHelper.a(StringDecoder.a(-110374831357724L))};
    public static final String[] stringArrayLowerW0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-110654004231964L)), FieldKeyHelper.a(StringDecoder.a(-110847277760284L))};
    public static final String[] stringArrayLowerX0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-110954651942684L))};
    public static final String[] stringArrayLowerY0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-111233824816924L)), FieldKeyHelper.a(StringDecoder.a(-111427098345244L))};
    /**
     * Twelve elements, at indices 0 to 11; z0 below names this array.
     */
    public static final String[] stringArrayLowerZ0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-111620371873564L)), FieldKeyHelper.a(StringDecoder.a(-111727746055964L)), FieldKeyHelper.a(StringDecoder.a(-111835120238364L)), FieldKeyHelper.a(StringDecoder.a(-112028393766684L)), FieldKeyHelper.a(StringDecoder.a(-112135767949084L)), FieldKeyHelper.a(StringDecoder.a(-112243142131484L)), FieldKeyHelper.a(StringDecoder.a(-112350516313884L)), FieldKeyHelper.a(StringDecoder.a(-112457890496284L)), FieldKeyHelper.a(StringDecoder.a(-112565264678684L)), FieldKeyHelper.a(StringDecoder.a(-112672638861084L)), FieldKeyHelper.a(StringDecoder.a(-112780013043484L)), FieldKeyHelper.a(StringDecoder.a(-112887387225884L))};

    static {
        // decoded values here are not stored
        FieldKeyHelper.a(StringDecoder.a(-112994761408284L));
        // Another pair of calls with their results dropped, run after stringArrayLowerZ0 and
        // before stringArrayUpperA0.
        FieldKeyHelper.a(StringDecoder.a(-113188034936604L));
    }

    /**
     * Six elements, built between two static blocks, so its calls come after those at 118 and 119
     * and before those at 126 and 127.
     */
    public static final String[] stringArrayUpperA0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-113295409119004L)), FieldKeyHelper.a(StringDecoder.a(-113402783301404L)), FieldKeyHelper.a(StringDecoder.a(-113510157483804L)), FieldKeyHelper.a(StringDecoder.a(-113617531666204L)), FieldKeyHelper.a(StringDecoder.a(-113724905848604L)), FieldKeyHelper.a(StringDecoder.a(-113832280031004L))};

    static {
        // decoded values here are not stored
        FieldKeyHelper.a(StringDecoder.a(-113939654213404L));
        // The second of two calls between stringArrayUpperA0 and stringArrayUpperB0. A throw here
        // stops initialization before stringArrayUpperB0 is set.
        FieldKeyHelper.a(StringDecoder.a(-114132927741724L));
    }

    /**
     * A single element, built between two static blocks. The alias B0 below refers to this array,
     * not to stringArrayUpperB.
     */
    public static final String[] stringArrayUpperB0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-114326201270044L))};

    static {
        // decoded values here are not stored
        FieldKeyHelper.a(StringDecoder.a(-114433575452444L));
        // Runs just before stringArrayUpperC0; the results of both calls in this block are
        // discarded.
        FieldKeyHelper.a(StringDecoder.a(-114626848980764L));
    }

    public static final String[] stringArrayUpperC0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-114820122509084L)), FieldKeyHelper.a(StringDecoder.a(-114927496691484L))};
    public static final String[] stringArrayUpperD0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-115034870873884L)), FieldKeyHelper.a(StringDecoder.a(-115228144402204L)), FieldKeyHelper.a(StringDecoder.a(-115335518584604L))};
    public static final String[] stringArrayUpperE0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-115442892767004L))};
    public static final String[] stringArrayUpperF0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-115636166295324L))};
    public static final String[] stringArrayUpperG0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-115829439823644L))};
    public static final String[] stringArrayUpperH0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-115936814006044L)), FieldKeyHelper.a(StringDecoder.a(-116130087534364L)), FieldKeyHelper.a(StringDecoder.a(-116323361062684L)), FieldKeyHelper.a(StringDecoder.a(-116430735245084L))};
    /**
     * Nine elements, so valid indices run from 0 to 8. This is the longest array in the run of
     * upper-case names with a 0 suffix.
     */
    public static final String[] stringArrayUpperI0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-116538109427484L)), FieldKeyHelper.a(StringDecoder.a(-116645483609884L)), FieldKeyHelper.a(StringDecoder.a(-116752857792284L)), FieldKeyHelper.a(StringDecoder.a(-116860231974684L)), FieldKeyHelper.a(StringDecoder.a(-116967606157084L)), FieldKeyHelper.a(StringDecoder.a(-117074980339484L)), FieldKeyHelper.a(StringDecoder.a(-117182354521884L)), FieldKeyHelper.a(StringDecoder.a(-117375628050204L)), FieldKeyHelper.a(StringDecoder.a(-117568901578524L))};
    public static final String[] stringArrayUpperJ0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-117762175106844L)), FieldKeyHelper.a(StringDecoder.a(-117955448635164L))};
    public static final String[] stringArrayUpperK0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-118148722163484L)), FieldKeyHelper.a(StringDecoder.a(-118341995691804L)), FieldKeyHelper.a(StringDecoder.a(-118449369874204L))};
    public static final String[] stringArrayUpperL0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-118556744056604L)), FieldKeyHelper.a(StringDecoder.a(-118750017584924L))};
    public static final String[] stringArrayUpperM0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-118943291113244L)), FieldKeyHelper.a(StringDecoder.a(-119050665295644L))};
    public static final String[] stringArrayUpperN0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-119158039478044L))};
    public static final String[] stringArrayUpperO0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-119351313006364L)), FieldKeyHelper.a(StringDecoder.a(-119458687188764L))};
    public static final String[] stringArrayUpperP0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-119566061371164L)), FieldKeyHelper.a(StringDecoder.a(-119673435553564L)), FieldKeyHelper.a(StringDecoder.a(-119780809735964L))};
    /**
     * Four elements, and the last wrapped array before a run of raw StringDecoder.a arrays.
     */
    public static final String[] stringArrayUpperQ0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-119888183918364L)), FieldKeyHelper.a(StringDecoder.a(-120081457446684L)), FieldKeyHelper.a(StringDecoder.a(-120274730975004L)), FieldKeyHelper.a(StringDecoder.a(-120468004503324L))};
    /**
     * Raw results from here down to stringArrayUpperZ0 at 161, except stringArrayUpperV0, which
     * uses the nested call.
     */
    public static final String[] stringArrayUpperR0 = new String[]{StringDecoder.a(-120661278031644L), StringDecoder.a(-120811601887004L)};
    public static final String[] stringArrayUpperS0 = new String[]{StringDecoder.a(-120931860971292L), StringDecoder.a(-121052120055580L)};
    public static final String[] stringArrayUpperT0 = new String[]{StringDecoder.a(-121176674107164L), StringDecoder.a(-121292638224156L), StringDecoder.a(-121430077177628L)};
    /**
     * Seven raw elements, at indices 0 to 6; U0 below is the same array.
     */
    public static final String[] stringArrayUpperU0 = new String[]{StringDecoder.a(-121571811098396L), StringDecoder.a(-121619055738652L), StringDecoder.a(-121640530575132L), StringDecoder.a(-121670595346204L), StringDecoder.a(-121709250051868L), StringDecoder.a(-121756494692124L), StringDecoder.a(-121812329266972L)};
    /**
     * Two nested-call elements in the middle of the raw run. Callers get FieldKeyHelper.a results
     * here and raw StringDecoder.a results from the arrays on either side.
     */
    public static final String[] stringArrayUpperV0 = new String[]{FieldKeyHelper.a(StringDecoder.a(-121833804103452L)), FieldKeyHelper.a(StringDecoder.a(-122027077631772L))};
    public static final String[] stringArrayUpperW0 = new String[]{StringDecoder.a(-122134451814172L), StringDecoder.a(-122160221617948L)};
    public static final String[] stringArrayUpperX0 = new String[]{StringDecoder.a(-122185991421724L), StringDecoder.a(-122198876323612L)};
    public static final String[] stringArrayUpperY0 = new String[]{StringDecoder.a(-122211761225500L), StringDecoder.a(-122327725342492L), StringDecoder.a(-122456574361372L)};
    public static final String[] stringArrayUpperZ0 = new String[]{StringDecoder.a(-122589718347548L), StringDecoder.a(-122731452268316L)};
    /**
     * Two raw elements; a1 below names this array. It is a different array from
     * stringArrayLowerA0, which is a0.
     */
    public static final String[] stringArrayLowerA1 = new String[]{StringDecoder.a(-122894661025564L), StringDecoder.a(-122967675469596L)};
    public static final String[] stringArrayLowerB1 = new String[]{StringDecoder.a(-123019215077148L), StringDecoder.a(-123160948997916L)};
    public static final String[] stringArrayLowerC1 = new String[]{StringDecoder.a(-123324157755164L), StringDecoder.a(-123367107428124L)};
    public static final String[] stringArrayLowerD1 = new String[]{StringDecoder.a(-123418647035676L), StringDecoder.a(-123581855792924L)};
    /**
     * Mixed array: indices 0 to 6 hold FieldKeyHelper.a results, and index 7 holds a raw
     * StringDecoder.a result. For example, e1[6] went through both calls, while e1[7] went through
     * only the inner one.
     */
    public static final String[] stringArrayLowerE1 = new String[]{FieldKeyHelper.a(StringDecoder.a(-123770834353948L)), FieldKeyHelper.a(StringDecoder.a(-123878208536348L)), FieldKeyHelper.a(StringDecoder.a(-124071482064668L)), FieldKeyHelper.a(StringDecoder.a(-124264755592988L)), FieldKeyHelper.a(StringDecoder.a(-124458029121308L)), FieldKeyHelper.a(StringDecoder.a(-124651302649628L)), FieldKeyHelper.a(StringDecoder.a(-124844576177948L)), StringDecoder.a(-124951950360348L)};
    public static final String[] stringArrayLowerF1 = new String[]{StringDecoder.a(-125029259771676L), StringDecoder.a(-125106569183004L), StringDecoder.a(-125175288659740L)};
    public static final String[] stringArrayLowerG1 = new String[]{StringDecoder.a(-125265482972956L)};
    public static final String[] stringArrayLowerH1 = new String[]{StringDecoder.a(-125304137678620L), StringDecoder.a(-125480231337756L)};
    public static final String[] stringArrayLowerI1 = new String[]{StringDecoder.a(-125634850160412L), StringDecoder.a(-125780879048476L)};
    public static final String[] stringArrayLowerJ1 = new String[]{StringDecoder.a(-125905433100060L), StringDecoder.a(-126055756955420L)};
    public static final String[] stringArrayLowerK1 = new String[]{StringDecoder.a(-126184605974300L), StringDecoder.a(-126279095254812L)};
    public static final String[] stringArrayLowerL1 = new String[]{StringDecoder.a(-126377879502620L), StringDecoder.a(-126455188913948L), StringDecoder.a(-126523908390684L)};
    /**
     * Three nested-call elements after a run of raw arrays; m1 below holds the same array.
     */
    public static final String[] stringArrayLowerM1 = new String[]{FieldKeyHelper.a(StringDecoder.a(-126575447998236L)), FieldKeyHelper.a(StringDecoder.a(-126768721526556L)), FieldKeyHelper.a(StringDecoder.a(-126961995054876L))};
    public static final String[] stringArrayLowerN1 = new String[]{FieldKeyHelper.a(StringDecoder.a(-127155268583196L)), FieldKeyHelper.a(StringDecoder.a(-127262642765596L))};
    public static final String[] stringArrayLowerO1 = new String[]{StringDecoder.a(-127370016947996L), StringDecoder.a(-127498865966876L), StringDecoder.a(-127640599887644L), StringDecoder.a(-127747974070044L)};
    public static final String[] stringArrayLowerP1 = new String[]{StringDecoder.a(-127859643219740L), StringDecoder.a(-127962722434844L), StringDecoder.a(-128052916748060L), StringDecoder.a(-128190355701532L), StringDecoder.a(-128284844982044L)};
    /**
     * Eight raw elements, so valid indices run from 0 to 7. q1 below names this array.
     */
    public static final String[] stringArrayLowerQ1 = new String[]{StringDecoder.a(-128383629229852L), StringDecoder.a(-128422283935516L), StringDecoder.a(-128473823543068L), StringDecoder.a(-128508183281436L), StringDecoder.a(-128542543019804L), StringDecoder.a(-128576902758172L), StringDecoder.a(-128606967529244L), StringDecoder.a(-128658507136796L)};
    public static final String[] stringArrayLowerR1 = new String[]{StringDecoder.a(-128714341711644L), StringDecoder.a(-128761586351900L), StringDecoder.a(-128847485697820L)};
    /**
     * The last array of the StringDecoder group. Every alias below can refer to any array above,
     * because all of them are set by the time the aliases run.
     */
    public static final String[] stringArrayLowerS1 = new String[]{StringDecoder.a(-128933385043740L)};

    // The short names callers use for the arrays above.
    public static final String[] A = stringArrayUpperA;
    /**
     * Each alias holds the same array object as its long-named field; nothing is copied. Reading
     * B[1] is the same as reading stringArrayUpperB[1], and an assignment through either name
     * shows through both.
     */
    public static final String[] B = stringArrayUpperB;
    public static final String[] B0 = stringArrayUpperB0;
    public static final String[] C = stringArrayUpperC;
    public static final String[] D = stringArrayUpperD;
    public static final String[] E = stringArrayUpperE;
    public static final String[] F = stringArrayUpperF;
    public static final String[] F0 = stringArrayUpperF0;
    public static final String[] G = stringArrayUpperG;
    public static final String[] G0 = stringArrayUpperG0;
    public static final String[] H = stringArrayUpperH;
    public static final String[] I = stringArrayUpperI;
    public static final String[] J = stringArrayUpperJ;
    public static final String[] K = stringArrayUpperK;
    public static final String[] L = stringArrayUpperL;
    public static final String[] M = stringArrayUpperM;
    public static final String[] N = stringArrayUpperN;
    public static final String[] O = stringArrayUpperO;
    /**
     * An alias can only name an array declared above it. Reading a static field by simple name in
     * an initializer before its declaration is a compile-time error, so moving an alias above its
     * target does not compile.
     */
    public static final String[] R = stringArrayUpperR;
    public static final String[] R0 = stringArrayUpperR0;
    public static final String[] S = stringArrayUpperS;
    public static final String[] T = stringArrayUpperT;
    public static final String[] T0 = stringArrayUpperT0;
    public static final String[] U = stringArrayUpperU;
    public static final String[] U0 = stringArrayUpperU0;
    public static final String[] V = stringArrayUpperV;
    public static final String[] W = stringArrayUpperW;
    public static final String[] X = stringArrayUpperX;
    public static final String[] Y0 = stringArrayUpperY0;
    public static final String[] Z = stringArrayUpperZ;
    public static final String[] Z0 = stringArrayUpperZ0;
    /**
     * The digit in an alias must match the one in the long name. a0 is stringArrayLowerA0, while
     * a1 is stringArrayLowerA1, a different array with its own elements.
     */
    public static final String[] a0 = stringArrayLowerA0;
    public static final String[] a1 = stringArrayLowerA1;
    public static final String[] b0 = stringArrayLowerB0;
    public static final String[] b1 = stringArrayLowerB1;
    public static final String[] c0 = stringArrayLowerC0;
    public static final String[] c1 = stringArrayLowerC1;
    public static final String[] d0 = stringArrayLowerD0;
    public static final String[] d1 = stringArrayLowerD1;
    public static final String[] e0 = stringArrayLowerE0;
    public static final String[] e1 = stringArrayLowerE1;
    public static final String[] f0 = stringArrayLowerF0;
    public static final String[] g0 = stringArrayLowerG0;
    public static final String[] g1 = stringArrayLowerG1;
    public static final String[] h1 = stringArrayLowerH1;
    public static final String[] i1 = stringArrayLowerI1;
    public static final String[] j0 = stringArrayLowerJ0;
    public static final String[] j1 = stringArrayLowerJ1;
    public static final String[] k0 = stringArrayLowerK0;
    public static final String[] k1 = stringArrayLowerK1;
    public static final String[] l0 = stringArrayLowerL0;
    public static final String[] m1 = stringArrayLowerM1;
    public static final String[] n0 = stringArrayLowerN0;
    public static final String[] n1 = stringArrayLowerN1;
    public static final String[] o0 = stringArrayLowerO0;
    public static final String[] o1 = stringArrayLowerO1;
    public static final String[] p0 = stringArrayLowerP0;
    public static final String[] p1 = stringArrayLowerP1;
    public static final String[] q1 = stringArrayLowerQ1;
    /**
     * Java names are case-sensitive, so r is stringArrayLowerR and R is stringArrayUpperR. They
     * are two separate arrays.
     */
    public static final String[] r = stringArrayLowerR;
    public static final String[] s = stringArrayLowerS;
    public static final String[] t = stringArrayLowerT;
    public static final String[] u = stringArrayLowerU;
    public static final String[] v0 = stringArrayLowerV0;
    public static final String[] w0 = stringArrayLowerW0;
    public static final String[] y = stringArrayLowerY;
    public static final String[] y0 = stringArrayLowerY0;
    /**
     * z refers to the one-element stringArrayLowerZ, while Z refers to the two-element
     * stringArrayUpperZ.
     */
    public static final String[] z = stringArrayLowerZ;
    /**
     * The last alias. It is set before the token arrays below, though nothing in those depends on
     * it.
     */
    public static final String[] z0 = stringArrayLowerZ0;

    // Arrays read under names no declaration above gives: entries are tokens made of the array's name and index.
    public static final String[] AMOUNT_KEYS = tokens("AMOUNT_KEYS", 1);
    /**
     * Holds the single token BENEFICIARY_LIST_SERVICE0, because tokens appends index 0 to the
     * literal name.
     */
    public static final String[] BENEFICIARY_LIST_SERVICE = tokens("BENEFICIARY_LIST_SERVICE", 1);
    public static final String[] CHANNEL_VALUES = tokens("CHANNEL_VALUES", 1);
    public static final String[] CURRENCY_LIST_SERVICE = tokens("CURRENCY_LIST_SERVICE", 1);
    public static final String[] FIELD_ACC_TYPE = tokens("FIELD_ACC_TYPE", 1);
    /**
     * Three tokens: FINGERPRINT_LOGIN_KEYS0, FINGERPRINT_LOGIN_KEYS1 and FINGERPRINT_LOGIN_KEYS2.
     */
    public static final String[] FINGERPRINT_LOGIN_KEYS = tokens("FINGERPRINT_LOGIN_KEYS", 3);
    /**
     * The tokens here begin with FOREX_RATE_KEYS and differ from those of forexRateKeys further
     * down, so the same index in the two arrays gives strings that are not equal.
     */
    public static final String[] FOREX_RATE_KEYS = tokens("FOREX_RATE_KEYS", 2);
    public static final String[] FOREX_STEPS = tokens("FOREX_STEPS", 2);
    public static final String[] INBOX_PARAM_KEYS = tokens("INBOX_PARAM_KEYS", 3);
    public static final String[] INBOX_SERVICE_TYPES = tokens("INBOX_SERVICE_TYPES", 2);
    /**
     * Six tokens, LOGIN_KEYS0 to LOGIN_KEYS5. loginParams below also has six, but its strings
     * start with loginParams.
     */
    public static final String[] LOGIN_KEYS = tokens("LOGIN_KEYS", 6);
    public static final String[] PARAM_KEYS = tokens("PARAM_KEYS", 3);
    /**
     * A length of 1, while requestCodes below has a length of 2. Index 1 exists only in the
     * lower-case array.
     */
    public static final String[] REQUEST_CODES = tokens("REQUEST_CODES", 1);
    /**
     * Tokens REQUEST_TYPES0 and REQUEST_TYPES1. The literal must stay equal to the field name for
     * the rule in the comment above to hold, since renaming only the field leaves the entries
     * unchanged.
     */
    public static final String[] REQUEST_TYPES = tokens("REQUEST_TYPES", 2);
    public static final String[] REQ_LIST_BENE_WITH_ACT = tokens("REQ_LIST_BENE_WITH_ACT", 1);
    public static final String[] SERVICES = tokens("SERVICES", 2);
    public static final String[] TRANSFER_TYPE_KEY = tokens("TRANSFER_TYPE_KEY", 1);
    /**
     * Lower-case names follow the same rule; this array holds only accountKeys0.
     */
    public static final String[] accountKeys = tokens("accountKeys", 1);
    public static final String[] accountNumber = tokens("accountNumber", 1);
    public static final String[] accountTypeKeys = tokens("accountTypeKeys", 1);
    public static final String[] airtimeProviders = tokens("airtimeProviders", 1);
    public static final String[] amountKeys = tokens("amountKeys", 1);
    public static final String[] balanceEnquiry = tokens("balanceEnquiry", 1);
    public static final String[] bankTypeKey = tokens("bankTypeKey", 1);
    public static final String[] beneficiaryKeys = tokens("beneficiaryKeys", 1);
    public static final String[] beneficiaryListRequest = tokens("beneficiaryListRequest", 1);
    public static final String[] cardList = tokens("cardList", 1);
    public static final String[] cardlessWithdrawal = tokens("cardlessWithdrawal", 1);
    /**
     * Three tokens, changeMpinKeys0 to changeMpinKeys2.
     */
    public static final String[] changeMpinKeys = tokens("changeMpinKeys", 3);
    public static final String[] changeMpinRequests = tokens("changeMpinRequests", 1);
    public static final String[] changeMpinService = tokens("changeMpinService", 1);
    public static final String[] commonParams = tokens("commonParams", 1);
    public static final String[] contactSyncKeys = tokens("contactSyncKeys", 3);
    public static final String[] contactUsService = tokens("contactUsService", 1);
    public static final String[] currencyKeys = tokens("currencyKeys", 1);
    public static final String[] currencyListRequest = tokens("currencyListRequest", 1);
    /**
     * Two tokens, dateKeys0 and dateKeys1.
     */
    public static final String[] dateKeys = tokens("dateKeys", 2);
    public static final String[] defaultRequestCodes = tokens("defaultRequestCodes", 1);
    public static final String[] donationPayment = tokens("donationPayment", 1);
    public static final String[] feedbackActions = tokens("feedbackActions", 2);
    public static final String[] feedbackKeys = tokens("feedbackKeys", 2);
    public static final String[] fingerprintActions = tokens("fingerprintActions", 1);
    public static final String[] fingerprintKeys = tokens("fingerprintKeys", 2);
    public static final String[] fingerprintParams = tokens("fingerprintParams", 3);
    public static final String[] fingerprintRequestTypes = tokens("fingerprintRequestTypes", 1);
    public static final String[] followUpActions = tokens("followUpActions", 1);
    public static final String[] forexRateKeys = tokens("forexRateKeys", 2);
    public static final String[] forexRequestTypes = tokens("forexRequestTypes", 2);
    public static final String[] fromAccountKeys = tokens("fromAccountKeys", 1);
    public static final String[] initRequest = tokens("initRequest", 1);
    public static final String[] internationalRemittance = tokens("internationalRemittance", 1);
    public static final String[] languageCodes = tokens("languageCodes", 2);
    public static final String[] localeCodes = tokens("localeCodes", 2);
    /**
     * Six tokens, loginParams0 to loginParams5.
     */
    public static final String[] loginParams = tokens("loginParams", 6);
    public static final String[] logoutRequests = tokens("logoutRequests", 1);
    /**
     * Six tokens, merchantFieldKeys0 to merchantFieldKeys5.
     */
    public static final String[] merchantFieldKeys = tokens("merchantFieldKeys", 6);
    public static final String[] merchantIdKeys = tokens("merchantIdKeys", 2);
    public static final String[] merchantParamKeys = tokens("merchantParamKeys", 1);
    public static final String[] mpinKeys = tokens("mpinKeys", 1);
    /**
     * Five tokens, mpinParams0 to mpinParams4.
     */
    public static final String[] mpinParams = tokens("mpinParams", 5);
    public static final String[] mpinServices = tokens("mpinServices", 3);
    public static final String[] openAccountModes = tokens("openAccountModes", 2);
    public static final String[] otpParamKeys = tokens("otpParamKeys", 3);
    public static final String[] otpRequestTypes = tokens("otpRequestTypes", 2);
    public static final String[] paramKeys = tokens("paramKeys", 1);
    public static final String[] pinKeys = tokens("pinKeys", 1);
    public static final String[] plateNoKeys = tokens("plateNoKeys", 1);
    public static final String[] postChangeService = tokens("postChangeService", 1);
    public static final String[] profileKeys = tokens("profileKeys", 6);
    public static final String[] qrFieldKeys = tokens("qrFieldKeys", 6);
    /**
     * Four tokens, registrationKeys0 to registrationKeys3. registrationParamKeys below also has
     * four, and its strings have their own prefix.
     */
    public static final String[] registrationKeys = tokens("registrationKeys", 4);
    public static final String[] registrationParamKeys = tokens("registrationParamKeys", 4);
    public static final String[] registrationRequest = tokens("registrationRequest", 1);
    public static final String[] registrationRequestCodes = tokens("registrationRequestCodes", 1);
    public static final String[] remarksKeys = tokens("remarksKeys", 1);
    /**
     * Eight tokens, remittanceKeys0 to remittanceKeys7, the greatest length passed to tokens in
     * this class. Its indices stay single digits.
     */
    public static final String[] remittanceKeys = tokens("remittanceKeys", 8);
    public static final String[] requestCodes = tokens("requestCodes", 2);
    /**
     * Seven tokens, requestKeys0 to requestKeys6.
     */
    public static final String[] requestKeys = tokens("requestKeys", 7);
    public static final String[] requestTypes = tokens("requestTypes", 2);
    public static final String[] roadTaxRequestTypes = tokens("roadTaxRequestTypes", 1);
    public static final String[] scanPayRequestCodes = tokens("scanPayRequestCodes", 2);
    public static final String[] schoolServiceCodes = tokens("schoolServiceCodes", 1);
    public static final String[] selfRegistrationRequests = tokens("selfRegistrationRequests", 2);
    public static final String[] serviceCodes = tokens("serviceCodes", 3);
    public static final String[] serviceLabels = tokens("serviceLabels", 1);
    public static final String[] serviceNames = tokens("serviceNames", 3);
    public static final String[] sessionRequestTypes = tokens("sessionRequestTypes", 1);
    public static final String[] sourceAccountKeys = tokens("sourceAccountKeys", 1);
    public static final String[] taxationServiceCodes = tokens("taxationServiceCodes", 1);
    public static final String[] userIdParams = tokens("userIdParams", 2);
    public static final String[] userIdServices = tokens("userIdServices", 1);
    /**
     * Four tokens, userKeys0 to userKeys3.
     */
    public static final String[] userKeys = tokens("userKeys", 4);
    /**
     * Five tokens, walletKeys0 to walletKeys4.
     */
    public static final String[] walletKeys = tokens("walletKeys", 5);
    public static final String[] walletProviderRequest = tokens("walletProviderRequest", 1);
    /**
     * The last field initializer, so when it finishes, class initialization is complete.
     */
    public static final String[] walletRegistrationRequests = tokens("walletRegistrationRequests", 2);

    /**
     * Builds an array of the given length whose element i is name followed by the decimal digits
     * of i. For example, tokens with dateKeys and 2 gives dateKeys0 and dateKeys1. A length of 0
     * gives an empty array, a negative length throws NegativeArraySizeException, and a null name
     * gives null0, null1 and so on through string concatenation. It reads no fields, so calling it
     * from the initializers above works even while the class is still initializing.
     */
    static String[] tokens(String name, int length) {
        // A new array on each call, so no two token fields share storage.
        String[] out = new String[length];
        for (int i = 0; i < length; i++) {
            // Concatenation turns i into its decimal text. From index 10 up the suffix has two
            // digits, so name x at index 10 and name x1 at index 0 would both give x10. Every
            // length passed above is 8 or less, and no name ends in a digit, so each token across
            // all these arrays is distinct.
            out[i] = name + i;
        }
        // Every slot has been filled by the loop, so the returned array holds no null entries.
        return out;
    }
}
