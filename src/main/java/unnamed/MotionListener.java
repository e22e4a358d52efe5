package unnamed;

public interface MotionListener {
	void onEvent(NativeAdWrapper<?> wrapper);

	void onMotion(float factor);
}
