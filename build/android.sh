#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here (called from pom.xml):
#   unpack  - unpack each AAR that copy-dependencies put in target/aars, put its classes on the
#             class path (target/classes) and mend, in the unpacked copies only, the resource
#             forms that Debian's older aapt can't read.
#   aapt    - make R.java (the app's and each AAR's package) and the resource apk with aapt,
#             and the test_config.properties through which Robolectric finds them.
set -euo pipefail
step=$1; base=$(pwd); target=$base/target
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

unpack() {
  cd "$target"
  mkdir -p classes
  [ -f aars/.unpacked ] && [ aars/.unpacked -nt "$base/pom.xml" ] && return 0
  for f in aars/*.aar; do
    d=${f%.aar}
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "../$(basename "$f")")
    if [ -f "$d/classes.jar" ]; then (cd classes && jar xf "../$d/classes.jar"); fi
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd classes && jar xf "$target/$j"); done
    if [ -d "$d/res" ]; then
      python3 "$base/build/fix_res.py" "$d/res"
    fi
  done
  rm -rf classes/META-INF/*.kotlin_module.ignore
  touch aars/.unpacked
}

aapt_step() {
  cd "$base"
  local res=(-S src/main/res) pkgs=()
  for d in "$target"/aars/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    local p
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # the pre-AndroidX support libraries repeat the AndroidX resources in older forms
    # (their code still reads its R: those classes get the app's ids of the same names)
    case $(basename "$d") in appcompat-v7-*|support-*|animated-vector-drawable-*|asynclayoutinflater-*|coordinatorlayout-28*|cursoradapter-28*|customview-28*|documentfile-28*|drawerlayout-28*|interpolator-28*|loader-28*|localbroadcastmanager-28*|print-28*|slidingpanelayout-28*|swiperefreshlayout-28*|versionedparcelable-28*|viewpager-28*) [ -n "$p" ] && pkgs+=("$p"); continue ;; esac
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res+=(-S "$d/res")
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done
  # the app's assets and the AARs' (fonts such as iconify's) go in one folder
  rm -rf "$target/assets"; mkdir -p "$target/assets"
  for a in "$target"/aars/*/assets/ src/main/assets/; do [ -d "$a" ] && cp -r "$a". "$target/assets/"; done
  local assets=(-A "$target/assets")
  rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
  # android:lStar was dropped from the AARs' resources above; their code still reads the
  # X_android_lStar index, which falls back to X_lStar (the same attribute in the app namespace).
  grep -rlE '_lStar ?=' "$target/generated-sources/r" | xargs -r sed -i -E \
    's/public static (final )?int ([A-Za-z0-9_]+)_lStar ?= ?([0-9x]+);/&\n        public static \1int \2_android_lStar=\3;/'
  mkdir -p "$target/test-classes/com/android/tools"
  cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.velrobex.colombiacalendar
PROPS
}

case $step in
  unpack) unpack ;;
  aapt) aapt_step ;;
  *) echo "usage: $0 unpack|aapt" >&2; exit 2 ;;
esac
