#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin:build-classpath has written the ordered AAR lists.
#  1. unpacks each AAR to target/aar/<last group segment>.<artifactId>-<version>/ and rewrites
#     the aapt2-only bits of its res/values*/*.xml that Debian's aapt (v1) rejects
#  2. extracts its classes.jar (+ libs/*.jar) into target/classes
#     (test-only AARs, e.g. androidx.test:monitor, into target/test-classes)
#  3. runs aapt: app res + every AAR's res -> target/app.ap_ and R.java for the
#     app package and for every AAR package that has resources
#  4. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
# ':'-separated packages of the app's own extra R classes (library modules merged into this tree);
# set by the POM (property android.extraPackages)
APP_EXTRA_PACKAGES="${APP_EXTRA_PACKAGES:-}"

command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] || {
  echo "android-prepare: need Debian packages aapt and android-framework-res" >&2; exit 1; }

# build-classpath writes one ':'-separated line without a final newline
split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }
# the AAR set or this script changed: drop everything extracted before;
# kotlinc/javac and the resources plugin refill target/classes later in the same build
key=$(cat "$T/aar-all.txt" tools/android-prepare.sh | sha1sum)
if [ "$key" != "$(cat "$T/aar.key" 2>/dev/null)" ]; then
  rm -rf "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
fi
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
split "$T/aar-main.txt" > "$T/aar-main.lst"
split "$T/aar-all.txt"  > "$T/aar-all.lst"

res_args=() ; pkgs=()
while read -r aar; do
  # <last group segment>.<artifactId-version>, e.g. core.core-1.6.0 and test.core-1.6.1
  name=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")").$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # aapt2-isms that Debian's aapt (v1) rejects:
    #  <id name="x"/>                      -> <item type="id" name="x"/>
    #  <attr format="..." name="android:y"/> (framework attr re-declared with a format) -> drop the format
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' {} +
    fi
    dest="$T/classes"
    grep -qxF "$aar" "$T/aar-main.lst" || dest="$T/test-classes"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
    rm -f "$dest/module-info.class" "$dest/META-INF/MANIFEST.MF"
    touch "$dir/.done"
  fi
  # resources only from runtime AARs; R class for every AAR that declares resources
  if grep -qxF "$aar" "$T/aar-main.lst" && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  fi
done < "$T/aar-all.lst"

extra=$(printf '%s\n' "$APP_EXTRA_PACKAGES" "${pkgs[@]}" | tr ':' '\n' | sed '/^$/d' | sort -u | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)

aapt_cmd=(aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  "${assets[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" \
  -F "$T/app.ap_")
"${aapt_cmd[@]}" > "$T/aapt.log" 2>&1 || {
  cat "$T/aapt.log" >&2; echo "android-prepare: failed: ${aapt_cmd[*]}" >&2; exit 1; }

pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p "$T/test-classes/com/android/tools"
# Robolectric 4.18.1 reads only these three keys (android_merged_resources/_assets are ignored;
# assets are read from the .ap_, packed there by aapt -A). android_resource_apk alone suffices.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$pkg
EOF
echo "$key" > "$T/aar.key"
