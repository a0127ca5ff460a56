#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml), from the project's root.
#  1. Unpacks each AAR that the build copied to target/aars: its classes (and libs/*.jar) onto the
#     class path (target/classes; androidx.test's monitor into target/test-classes), its res/ for aapt.
#  2. aapt makes R for the manifest's package and every module and library package, R2 (the same
#     ids, for ButterKnife's annotations) beside each module's R, and the resource APK.
#  3. Writes com/android/tools/test_config.properties, which tells Robolectric where that APK is.
set -euo pipefail
framework_res=${1:-/usr/share/android-framework-res/framework-res.apk}
target=target
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen"

res_args=(-S src/main/res)
packages=(com.dalvafen.eseecloud30 com.bravora.modulesrc com.bravora.modulemain com.dalvafen.device com.bradelor.moduleperson
          com.dalvafen.modulelogin com.vallaria.ad.multi.pack com.selvavio.sa.afa)
# Modules whose code uses R2.
r2_packages=(com.bravora.modulemain com.dalvafen.device com.bradelor.moduleperson)

for aar in "$target"/aars/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  fi
  classes=$target/classes
  case "$aar" in *androidx.test.monitor*) classes=$target/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  # The androidx AARs are the support library 28.0.0 renamed: their resources clash with it by
  # name, so aapt takes the support library's and gives androidx's packages R classes from them.
  case "$aar" in
    *androidx.*|*com.google.android.material*) ;;
    *) [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res") ;;
  esac
  if [ -d "$dir/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I "$framework_res" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

# aapt writes a Manifest class for the manifest's permissions; the app's own is in the sources.
find "$gen" -name Manifest.java -delete
for pkg in "${r2_packages[@]}"; do
  dir=$gen/${pkg//.//}
  sed 's/public final class R /public final class R2 /' "$dir/R.java" > "$dir/R2.java"
done

root=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$target/resources.ap_
android_custom_package=com.generalcomp.v390
EOF
