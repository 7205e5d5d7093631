package com.velrobex.yunocalendar.eventbus;

/**
 * Posted once a zoomable image has loaded, so the screen can run its zoom-in animation.
 */
public class ShowZoomImageAnimation {
}
