import tw.com.zenbero.R;

// Prints a few resource ids the way a caller of R reads them.
public class PrintIds {
	public static void main(String[] args) {
		System.out.printf("R.string.app_name = 0x%08x%n", R.string.app_name);
		System.out.printf("R.layout.main = 0x%08x%n", R.layout.main);
		System.out.printf("R.bool.hide_wizard = 0x%08x%n", R.bool.hide_wizard);
		int checked = R.styleable.ToggleImageButton[R.styleable.ToggleImageButton_checked];
		System.out.printf("ToggleImageButton[ToggleImageButton_checked] = 0x%08x (R.attr.checked = 0x%08x)%n",
				checked, R.attr.checked);
	}
}
