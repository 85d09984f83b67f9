#!/usr/bin/env bash
# Build step run by pom.xml before compiling: unpacks the library AARs (classes onto the class path,
# res/ to aapt), copies the sources that the build takes (src/main/java less build/excluded.txt),
# and runs Debian's aapt to package the resources and write R for every package.
# Usage: build/prepare.sh <project dir> <build dir> [<list of files left out>]
set -euo pipefail
P=$1; B=$2; EXCLUDED=${3:-$1/build/excluded.txt}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/aar" "$B/classes" "$B/test-classes" "$B/gen" "$B/src"

# 1. AARs: unpack once each; library res/ mended where aapt 1 stumbles.
for f in "$B"/aars/*.aar; do
  name=$(basename "$f" .aar); d="$B/aar/$name"
  [ -f "$d/.unpacked-3" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  case "$name" in
    monitor-*|espresso-idling-resource-*) out="$B/test-classes" ;;
    *) out="$B/classes" ;;
  esac
  case "$name" in  # built against the support library: its classes go through the jetifier
    refresh-layout-kernel-*)
      unzip -qo "$d/classes.jar" -x "META-INF/*" -d "$d/jetified" > /dev/null
      python3 "$P/build/jetify.py" "$d/jetified"
      cp -r "$d/jetified/." "$out/" ;;
    *)
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -x "META-INF/*" -d "$out" > /dev/null
        # Kotlin finds a library's top-level functions (core-ktx's isVisible, ...) through its module file
        [ -f "$j" ] && [ "$out" = "$B/classes" ] && unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$out" > /dev/null 2>&1 || true
      done ;;
  esac
  touch "$d/.unpacked-3"
done

# 2. Sources: src/main/java less the files that build/excluded.txt leaves out for now, and stubs/.
sed -e '/^#/d' -e '/^[[:space:]]*$/d' -e 's#^#/#' "$EXCLUDED" > "$B/excluded.rsync"
rsync -a --delete --delete-excluded --exclude-from="$B/excluded.rsync" "$P/src/main/java/" "$B/src/"
# The stand-ins: each stubs/<library>/ holds package folders; one source root takes them all.
rm -rf "$B/stubs-src"; mkdir -p "$B/stubs-src"
for d in "$P"/stubs/*/; do
  [ -d "$d" ] && rsync -a --exclude=/res --exclude=/package.txt --exclude='*.json' --exclude=/media "$d" "$B/stubs-src/"
done

# 3. Resources: the app's, the stand-ins', then the libraries'; R for each package.
res=(-S "$P/src/main/res")
pkgs=com.cyveto.kotlin.samples:com.cyveto.kotlin.baselibs
for d in "$P"/stubs/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -f "$d/package.txt" ] && pkgs="$pkgs:$(tr -d '[:space:]' < "$d/package.txt")"
done
for d in "$B"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
assets=(); [ -d "$P/src/main/assets" ] && assets=(-A "$P/src/main/assets")
rm -rf "$B/gen"; mkdir -p "$B/gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$P/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${res[@]}" "${assets[@]}" \
  --extra-packages "$pkgs" -J "$B/gen" -F "$B/resources.ap_"
