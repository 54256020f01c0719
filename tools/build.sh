#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here (see ../shared/build-notes.md):
#   res  <classpath>  unpack the AARs' classes into target/aar-classes, run aapt for R and the resource APK
#   main <classpath>  compile Kotlin (with parcelize), then Java, of src/main/java and stubs/libs
#   test <classpath>  compile the tests and stubs/server into target/test-classes
set -euo pipefail
cd "$(dirname "$0")/.."
mode=$1; cp=${2:-}
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk

sources() { # the .kt/.java files under the given roots
  find "$@" -name '*.kt' -o -name '*.java' 2>/dev/null | sort
}

kotlinc() { # out, classpath, sources...
  local out=$1 kcp=$2; shift 2
  local args=$T/kotlinc-$(basename "$out").args
  printf '%s\n' -no-stdlib -no-reflect -jvm-target 17 -nowarn \
    -Xplugin="$(ls $T/kotlinc/kotlin-parcelize-compiler-*.jar)" \
    -Xnullability-annotations=@android.annotation:ignore -d "$out" -classpath "$kcp" "$@" > "$args"
  java -Xmx3g -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler @"$args"
}

javac_all() { # out, classpath, sources...
  local out=$1 jcp=$2; shift 2
  local java=() f; for f in "$@"; do [[ $f == *.java ]] && java+=("$f"); done
  [ ${#java[@]} -eq 0 ] && return 0
  printf '%s\n' "${java[@]}" > "$T/javac-$(basename "$out").args"
  local rc=0
  javac -nowarn -proc:none -encoding UTF-8 --release 17 -d "$out" -cp "$jcp" @"$T/javac-$(basename "$out").args" \
    > "$T/javac.log" 2>&1 || rc=$?
  grep -v '^Note:' "$T/javac.log" || true
  return $rc
}

case $mode in
res)
  mkdir -p $T/aar-classes $T/aar-res $T/generated-sources/r
  pkgs=com.evnevo.android.booster.commons; resdirs=()
  for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar); dir=$T/aar-res/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/aar-classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
      for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/aar-classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
      if [ -d "$dir/res" ]; then # what Debian's aapt v1 rejects in AGP-built res
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      fi
    fi
    [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
    p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs=$pkgs:$p
  done
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    -I $FW -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$pkgs"
  mkdir -p $T/test-classes/com/android/tools
  printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.evnevo.app\n' \
    "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
  ;;
main)
  rm -rf $T/classes && mkdir -p $T/classes
  mapfile -t src < <(sources src/main/java stubs/libs $T/generated-sources/r)
  kotlinc $T/classes "$T/aar-classes:$cp" "${src[@]}"
  javac_all $T/classes "$T/classes:$T/aar-classes:$cp" "${src[@]}"
  ;;
test)
  mkdir -p $T/test-classes && find $T/test-classes -name "*.class" -delete
  mapfile -t src < <(sources src/test/java stubs/server/src)
  if ls "${src[@]}" | grep -q '\.kt$'; then kotlinc $T/test-classes "$T/test-classes:$T/aar-classes:$cp" "${src[@]}"; fi
  javac_all $T/test-classes "$T/test-classes:$T/aar-classes:$cp" "${src[@]}"
  (cd stubs/server/src && find . -type f ! -name '*.java' -exec cp --parents {} $T/test-classes/ \;)
  ;;
esac
