// Stand-in for OtpView (in.aabhasjindal.otptextview): the OtpTextView callback.
package in.aabhasjindal.otptextview;

public interface OTPListener {
    /** Called on every change of the entered digits. */
    void onInteractionListener();

    /** Called when all boxes are filled. */
    void onOTPComplete(String otp);
}
