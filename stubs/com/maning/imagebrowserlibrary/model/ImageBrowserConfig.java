// Stand-in for MNImageBrowser's ImageBrowserConfig: MNImageBrowser is not served by any registry. Only the values the app passes.
package com.maning.imagebrowserlibrary.model;

public class ImageBrowserConfig {
    public enum TransformType { Transform_Default }

    public enum IndicatorType { Indicator_Number }

    public enum ScreenOrientationType { Screenorientation_Default }
}
