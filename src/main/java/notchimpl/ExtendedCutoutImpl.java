package notchimpl;

/** Android 9+ notch on devices without a vendor notch API: the platform DisplayCutout. */
public class ExtendedCutoutImpl extends ModernCutoutImpl {
}
