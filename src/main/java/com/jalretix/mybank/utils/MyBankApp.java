/*
 * Application class that loads a native library and builds a set of static string settings from
 * its native methods. Some values pass through ByteDecoder.decode, and others through Base64
 * decoding and string slicing. Static initializers run top to bottom when the class is first used,
 * so the library load has to come first. The constructor then reworks several of those statics
 * with FieldKeyHelper.resolve and ConfigReader.read. Other code reads the results through the
 * public static fields, so what it sees depends on whether an instance has been constructed yet.
 */
package com.jalretix.mybank.utils;

import android.app.Application;
import android.util.Base64;

import unnamed.ByteDecoder;
import unnamed.ConfigReader;
import unnamed.FieldKeyHelper;
import unnamed.StringTable;

public class MyBankApp extends Application {

    static {
        // This block sits above every field that calls a native method because static initializers
        // run in textual order. Placed below them, the first native call would throw
        // UnsatisfiedLinkError and class initialization would fail.
        System.loadLibrary(StringTable.get(-167381932277532L));
    }

    /**
     * Stays null until the constructor assigns it.
     */
    public static String combinedConfig;

    public static final String modValue = new String(ByteDecoder.decode(tYUmodTp()));
    public static final String prodValue = new String(ByteDecoder.decode(qYUPRODTp()));
    public static final String decodedValue = new String(ByteDecoder.decode(qRPDNeom()));

    static {
        // decoded, but the result is not kept
        new String(ByteDecoder.decode(eTYBqYUN()));
    }

    public static final String termsConditions = new String(ByteDecoder.decode(conTermDI()));
    public static final String demoVideo = new String(ByteDecoder.decode(prdVideoDemo()));
    public static final String aboutUrl = new String(ByteDecoder.decode(prdUrlAbout()));
    public static final String faqUrl = new String(ByteDecoder.decode(prdUrlFaq()));
    public static final String offerUrl = new String(ByteDecoder.decode(prdUrlOffer()));

    /**
     * These two are taken from their native methods as returned, with no decoding step, unlike the
     * fields around them.
     */
    public static final String gcmIvLength = wGcmIvLen();
    public static final String gcmTagLength = wGcmTagLen();

    /**
     * Not final, because the constructor replaces it with its resolved form.
     */
    public static String joinUrl = new String(ByteDecoder.decode(whUrlJoi()));

    public static final String preloadKey1 = new String(ByteDecoder.decode(uVXTfx6X3c()));
    public static final String preloadKey2 = new String(ByteDecoder.decode(VRAiBd0ECf()));
    public static final String preloadKey3 = new String(ByteDecoder.decode(fXIKKueF8o()));
    public static final String preloadKey4 = new String(ByteDecoder.decode(AMRYvH6j7u()));
    public static final String preloadKey5 = new String(ByteDecoder.decode(v4HBq61B9()));
    public static final String preloadKey6 = new String(ByteDecoder.decode(hoBizQf1se()));

    public static final String rawValue = tPytuiHk();

    /**
     * This and fullConfig are blank finals, each assigned exactly once in the static block below;
     * the compiler rejects any path that leaves them unset.
     */
    public static final String baseUrl;

    /**
     * Starts as a StringTable entry set in the static block, and the constructor replaces it with
     * baseUrl.
     */
    public static String storedUrl;

    /**
     * These hold raw native values after class initialization. The constructor replaces each one
     * with FieldKeyHelper.resolve of its current value.
     */
    public static String firstResolvedValue;
    public static String secondResolvedValue;

    public static final String fullConfig;

    static {
        String middleSegment = tP4jdkMk();
        String configSegment = wPyyuiLM();
        // Takes the eleven characters at indices 11 through 21. A native string shorter than 22
        // characters throws StringIndexOutOfBoundsException, and class initialization fails.
        String middleSlice = gPQTTWiGRE().toString().substring(11, 22);
        byte[] baseHead = zKmOtgE2uk().getBytes();
        byte[] baseTail = qyTkop7hdy().getBytes();
        // The parts are joined in this order: decoded head, native segment, slice, decoded tail.
        // Head and tail are decoded with URL_SAFE, which expects '-' and '_' in place of '+' and
        // '/'.
        baseUrl = new String(Base64.decode(baseHead, Base64.URL_SAFE)) +
                middleSegment +
                middleSlice +
                new String(Base64.decode(baseTail, Base64.URL_SAFE));

        byte[] configHead = gBtUrtxLbh().getBytes();
        byte[] configTail = rSdRQLoPHF().getBytes();
        // Both config halves decode with the standard alphabet, not URL_SAFE as the base address
        // parts do.
        String decodedConfigHead = new String(Base64.decode(configHead, Base64.DEFAULT));
        String decodedConfigTail = new String(Base64.decode(configTail, Base64.NO_WRAP));

        storedUrl = StringTable.get(-167411997048604L);
        firstResolvedValue = zXuytfmu0r();
        secondResolvedValue = jO5JEMTF2i();

        // The characters at indices 32 through 36 sit between the config segment and the decoded
        // tail. That native string needs at least 37 characters, or initialization fails here.
        fullConfig = decodedConfigHead +
                configSegment +
                sUQWWyTBEs().toString().substring(32, 37) +
                decodedConfigTail;
    }

    public static final String configKey1 = new String(ByteDecoder.decode(qTisanEQnv()));
    public static final String configKey2 = new String(ByteDecoder.decode(tYTOMurTYq()));
    public static final String configKey3 = new String(ByteDecoder.decode(SP7fhGYEmm()));
    public static final String configKey4 = new String(ByteDecoder.decode(o38HFK9fhm()));
    public static final String configKey5 = new String(ByteDecoder.decode(rQiPOLtjif()));
    public static final String configKey6 = new String(ByteDecoder.decode(w390VJIDmml()));

    /**
     * These run after the static block above, in the order written, and each calls its native
     * method once during class initialization.
     */
    public static final String nativeValue1 = cTnscetaa();
    public static final String nativeValue2 = aRTjkERrj();
    public static final String nativeValue3 = ERTECERQj();
    public static final String nativeValue4 = eUtownfk();
    public static final String nativeValue5 = qTyorjgj();
    public static final String aesPkcFive = aespkcfive();
    public static final String telLines = teLlines();
    public static final String keyAlgorithm = kyAlgoSpec();
    public static final String gcmTransformation = gcmTrnsfrm();
    public static final String cipherTransformation = cphTrnsfrm();
    public static final String keyDerivationAlgorithm = kyDrvAlgo();
    public static final String phoneUriPrefix = telUriPrfx();

    /**
     * Runs after all static initialization is done. Android creates the Application instance once
     * per process, so this body normally runs once.
     */
    public MyBankApp() {
        storedUrl = baseUrl;
        firstResolvedValue = FieldKeyHelper.resolve(firstResolvedValue);
        secondResolvedValue = FieldKeyHelper.resolve(secondResolvedValue);

        // The six preload entries are read in the order 4, 3, 2, 1, 6, 5, before any config key is
        // read; their results are not stored here.
        ConfigReader.read(preloadKey4);
        ConfigReader.read(preloadKey3);
        ConfigReader.read(preloadKey2);
        ConfigReader.read(preloadKey1);
        ConfigReader.read(preloadKey6);
        ConfigReader.read(preloadKey5);

        // The six reads are joined in key order 1 to 6 by string concatenation, so a null result
        // appears as the text "null" inside combinedConfig.
        combinedConfig =
                ConfigReader.read(configKey1) +
                ConfigReader.read(configKey2) +
                ConfigReader.read(configKey3) +
                ConfigReader.read(configKey4) +
                ConfigReader.read(configKey5) +
                ConfigReader.read(configKey6);

        // Replaces the decoded join address with its resolved form. Until an instance exists,
        // readers of joinUrl see the decoded value.
        joinUrl = FieldKeyHelper.resolve(joinUrl);
    }

    @Override
    public final void onCreate() {
        // Only the superclass behaviour runs here; all setup happens in the static initializers
        // and the constructor.
        super.onCreate();
    }

    /**
     * Each native method is implemented in the library loaded at the top of the class. Calling one
     * before that load throws UnsatisfiedLinkError.
     */
    public static native String AMRYvH6j7u();

    public static native String EBz0fGMp0Y();

    public static native String ERTECERQj();

    public static native String SP7fhGYEmm();

    public static native String VRAiBd0ECf();

    public static native String ZHnWXvJFXs();

    public static native String aRTjkERrj();

    public static native String aespkcfive();

    public static native String cTnscetaa();

    public static native String conTermDI();

    public static native String designing();

    public static native String eTYBqYUN();

    public static native String eUtownfk();

    public static native String fXIKKueF8o();

    public static native String faTigjgj();

    public static native String gBtUrtxLbh();

    public static native String gJ0kafhQfG();

    public static native String gPQTTWiGRE();

    public static native String highdesigning();

    public static native String highprodsigning();

    public static native String highstoresigning();

    public static native String hoBizQf1se();

    public static native String jO5JEMTF2i();

    public static native String nnXOR79b();

    public static native String o38HFK9fhm();

    public static native String prdUrlAbout();

    public static native String prdUrlFaq();

    public static native String prdUrlOffer();

    public static native String prdVideoDemo();

    public static native String prodsigning();

    public static native String qRPDNeom();

    public static native String qTisanEQnv();

    public static native String qTyorjgj();

    public static native String qYUPRODTp();

    public static native String qyTkop7hdy();

    public static native String rHQVqWiHSI();

    public static native String rIOfq3xx7F();

    public static native String rQiPOLtjif();

    public static native String rSdRQLoPHF();

    public static native String rzyBtltpl();

    public static native String sUQWWyTBEs();

    public static native String storesigning();

    public static native String tP4jdkMk();

    public static native String tPTDJjrj();

    public static native String tPyoBtlYuP();

    public static native String tPytuiHk();

    public static native String tYTOMurTYq();

    public static native String tYUmodTp();

    public static native String teLlines();

    public static native String uVXTfx6X3c();

    public static native String v4HBq61B9();

    public static native String w390VJIDmml();

    public static native String wGcmIvLen();

    public static native String wGcmTagLen();

    public static native String wPyyuiLM();

    public static native String whUrlJoi();

    public static native String zKmOtgE2uk();

    public static native String zXuytfmu0r();

    /**
     * Called once each during static initialization to fill the algorithm, transformation and
     * prefix fields declared above.
     */
    public static native String kyAlgoSpec();

    public static native String gcmTrnsfrm();

    public static native String cphTrnsfrm();

    public static native String kyDrvAlgo();

    public static native String telUriPrfx();
}
