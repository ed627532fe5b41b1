package notchimpl;

/**
 * Stand-in for a vendor's notch API before Android 9 (a device library that is not available):
 * handled as a screen without a notch.
 */
public class LegacyCutoutImpl extends NoOpCutoutImpl {
}
