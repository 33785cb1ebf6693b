#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). Maven puts no .aar on a class path and can't unpack one,
# so this unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes go into
# target/classes, its res into aapt's input. Debian's aapt then makes R for the app and for each library
# that reads its own R, and the resources apk that Robolectric loads. Last, the app's sources (src/main/java
# and the stand-ins in stubs/, less the test-time ones in stubs/test) are copied to target/main-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" "$T/main-sources"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# unzip exits 11 when a jar holds nothing but its manifest.
unjar() { unzip -qq -o "$1" -d "$T/classes" -x META-INF/MANIFEST.MF 2>/dev/null || [ $? -eq 11 ]; }

res_args=() packages=()
for aar in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$jar" ]; then unjar "$jar"; fi; done
  if [ -d "$d/res" ]; then
    # aapt 10 rejects <id name="x"/> in values and doesn't know android:lStar (API 31): the attribute
    # becomes an app attribute here and its R field gets its library name back below.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="lStar"/>#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
find "$T/generated-sources/r" -name R.java -exec sed -i \
  's/ColorStateListItem_lStar\b/ColorStateListItem_android_lStar/g' {} +

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.cytanor.app
EOF

cp -r src/main/java "$T/main-sources"
cp -r stubs/. "$T/main-sources/"
# stubs/test holds test-time shadows, compiled with the tests (pom.xml), not with the app.
rm -rf "$T/main-sources/test"
