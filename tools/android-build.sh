#!/usr/bin/env bash
# The Android build steps that Maven lacks, run by the pom in generate-sources:
# puts the classes of the unpacked AARs on the class path (target/classes, the test-scope ones in
# target/test-classes), compiles the app's res together with the AARs' res into one resource APK
# with Debian's aapt, writes the libraries' R classes and the app's BuildConfig (its version, the
# first argument: the pom's), and tells Robolectric where manifest and APK are (test_config.properties).
set -euo pipefail
out=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r" "$out/aar-res"

res_args=() packages=()
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar) lib="$out/aar/$(basename "$aar" .aar)"
  rm -rf "$lib" && unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "$lib" 2>/dev/null || true
  [ -f "$lib/classes.jar" ] && unzip -qo "$lib/classes.jar" -d "$out/classes"
  for jar in "$lib"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"; done
  [ -s "$lib/R.txt" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
  if [ -d "$lib/res" ]; then
    # aapt (API 29) reads neither <id name="x"/> in values nor the newer android:lStar attribute.
    rm -rf "$out/aar-res/$name" && cp -r "$lib/res" "$out/aar-res/$name"
    find "$out/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' {} +
    res_args+=(-S "$out/aar-res/$name")
  fi
done

# The test-scope AARs' classes go on the test class path only.
for aar in "$out"/aar-test/*.aar; do
  [ -f "$out/aar/$(basename "$aar")" ] && continue
  lib="$out/aar-test/$(basename "$aar" .aar)"
  unzip -qo "$aar" classes.jar -d "$lib" && unzip -qo "$lib/classes.jar" -d "$out/test-classes"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -I "$framework" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$out/eitv.ap_" -J "$out/generated-sources/r"
# The R classes that the project commits stay; aapt's copies of them are not compiled.
rm -f "$out/generated-sources/r/com/jalverex/eitv/R.java" "$out/generated-sources/r/androidx/recyclerview/R.java"
cat > "$out/generated-sources/r/com/jalverex/eitv/BuildConfig.java" <<JAVA
package com.jalverex.eitv;

public final class BuildConfig {
  public static final String VERSION_NAME = "$1";
}
JAVA

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/eitv.ap_
android_custom_package=com.jalverex.eitv
PROPS
