# Runs before compiling: links src/main/res with every library's res/ by Debian's aapt into
# R.java (one per package) and the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")"
T=target; L=../libs/target/aar; M=../src/main
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
S=""; P=""
for d in $L/*/; do
  [ -d "$d/res" ] || continue
  S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M $M/AndroidManifest.xml -S $M/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/$M/AndroidManifest.xml
android_custom_package=com.cydetro.ml.skin.tools.injector.free
P
